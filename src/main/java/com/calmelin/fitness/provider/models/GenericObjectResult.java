/*
 * Generic envelope holding one result object of type E with a message and numeric response code;
 * being static and non-final, it needs no outer instance and can be subclassed.
 */
package com.calmelin.fitness.provider.models;

public class GenericObjectResult
{
    public static class Response<E>
    {
        private String message;

        private int responseCode;
        private E result;

        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setResponseCode(int responseCode)
        {
            this.responseCode = responseCode;
        }

        public void setResult(E result)
        {
            this.result = result;
        }

        public int getResponseCode()
        {
            return this.responseCode;
        }

        public String getMessage()
        {
            return this.message;
        }

        public E getResult()
        {
            return this.result;
        }
    }
}
