/*
 * Holds a long behind a private lock so that reads, writes and compare-then-replace updates happen
 * atomically across threads. Each conditional setter checks and stores in one synchronized block
 * and returns whether it changed the value.
 */
package com.sendbird.android.utils;

public class AtomicLongEx {

  private final Object lock = new Object();
  private long value;
  /**
   * Kept from the constructor so that setIfSmallerOrHasInitialValue can treat this value as not
   * yet set.
   */
  private long initialValue;

  public AtomicLongEx(long initialValue) {
    this.value = initialValue;
    this.initialValue = initialValue;
  }

  public boolean setIfBigger(long newValue) {
    synchronized (lock) {
      // An equal value is not replaced, so the method returns false.
      if (value < newValue) {
        value = newValue;
        return true;
      } else {
        return false;
      }
    }
  }

  public boolean setIfSmaller(long newValue) {
    synchronized (lock) {
      if (value > newValue) {
        value = newValue;
        return true;
      } else {
        return false;
      }
    }
  }

  public boolean setIfSmallerOrHasInitialValue(long newValue) {
    synchronized (lock) {
      // With initial 0 and value 0, calling it with 5 stores 5. Any value later set back to 0
      // counts as unset again.
      if (value == initialValue || value > newValue) {
        value = newValue;
        return true;
      } else {
        return false;
      }
    }
  }

  public void set(long newValue) {
    synchronized (lock) {
      value = newValue;
    }
  }

  public long get() {
    synchronized (lock) {
      return value;
    }
  }
}
