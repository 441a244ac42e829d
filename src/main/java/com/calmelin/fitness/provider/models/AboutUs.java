/*
 * Models the response for a content page. Response carries a response code, a message and one
 * Result, and Result holds the page's id, name and HTML body as strings.
 */
package com.calmelin.fitness.provider.models;

public class AboutUs {

    /**
     * Response and Result are non-static inner classes, so creating either one with new needs an
     * AboutUs instance.
     */
    public class Response {

        private int responseCode;
        private String message;
        private Result result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public Result getResult() {
            return result;
        }
    }

    public class Result {

        private String id;
        private String pageName;
        private String htmlContent;

        /**
         * The HTML is kept as an unparsed string.
         */
        public void setHtmlContent(String htmlContent) {
            this.htmlContent = htmlContent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getId() {
            return id;
        }

        public String getPageName() {
            return pageName;
        }

        public String getHtmlContent() {
            return htmlContent;
        }
    }
}
