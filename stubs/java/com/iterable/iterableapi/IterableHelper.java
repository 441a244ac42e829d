// Stand-in for the Iterable SDK (not served here): its callback types.
package com.iterable.iterableapi;

public class IterableHelper {
    public interface IterableActionHandler {
        void execute(String data);
    }
}
