/*
 * Wraps one outcome of a data source call. The private constructor leaves the nested Success and
 * Error as the only subclasses, which is why toString can treat anything that is not a Success as
 * an Error.
 */
package com.calmelin.fitness.datasource;

/**
 * Outcome of a data source call: a Success with its data or an Error with its exception.
 */
public class Result<T> {

    private Result() {
    }

    @Override
    public String toString() {
        if (this instanceof Success) {
            return "Success[data=" + ((Success) this).getData() + "]";
        }
        return "Error[exception=" + ((Error) this).getError() + "]";
    }

    public static final class Success<T> extends Result<T> {
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    /**
     * Extends the raw Result, so an Error can be returned as a Result of any type argument without
     * a cast.
     */
    public static final class Error extends Result {
        private Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
