/*
 * Data holders for the cancellation survey. The app reads a Response holding the list of Qustions
 * and sends back a Request built from the user id and one QuesAns per answered question. Request
 * and QuesAns are set only through their constructors and have no getters, while Qustions has only
 * getters and is filled from the JSON.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

/**
 * Models for the cancellation survey: the questions fetched from the server and the answers sent
 * back.
 */
public class CancelFeedback {

    /**
     * Answers body: the user id and one QuesAns per answered question.
     */
    public static final class Request {

        private String userId;
        /**
         * With no annotations, the field names userId and quesAns serve as the JSON keys, so
         * renaming either changes the body that is sent.
         */
        private ArrayList<QuesAns> quesAns;

        public Request(String userId, ArrayList<QuesAns> quesAns) {
            this.userId = userId;
            this.quesAns = quesAns;
        }
    }

    /**
     * One answer, keyed by the question text.
     */
    public static final class QuesAns {

        private String question;
        private String answer;

        public QuesAns(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }

    public static final class Response {
        /**
         * Null if the answer has no result key.
         */
        private ArrayList<Qustions> result;

        public ArrayList<Qustions> getResult() {
            return result;
        }

        /**
         * A survey question. type "radio" offers the answers list; any other type is free text.
         */
        public static final class Qustions {
            private String question;
            private String type;
            /**
             * The getter drops the "is" prefix in Java only; the JSON key is still isRequired.
             */
            private boolean isRequired;
            /**
             * Read for radio questions; it stays null when the server sends no answers key.
             */
            private ArrayList<String> answers;

            public String getQuestion() {
                return question;
            }

            public String getType() {
                return type;
            }

            public boolean isRequired() {
                return isRequired;
            }

            public ArrayList<String> getAnswers() {
                return answers;
            }
        }
    }
}
