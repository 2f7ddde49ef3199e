/*
 * Static front end to the Android log under one tag. Every level goes through print, which formats
 * the arguments and appends a stack trace when a throwable is given. Debug messages are dropped
 * until they are enabled.
 */
package com.lantemex.lib.utils;

import android.util.Log;

import com.lantemex.lib.core.ImageLoaderConstants;

public final class Logger
{
  /**
   * The flags are volatile, so a change made on one thread is seen by logging calls on other
   * threads.
   */
  private static volatile boolean debugEnabled = false;
  private static volatile boolean loggingEnabled = true;
  
  public static void setDebugEnabled(boolean writeDebugLogs)
  {
    debugEnabled = writeDebugLogs;
  }
  
  public static void debug(String message, Object... args)
  {
    if (debugEnabled) {
      print(Log.DEBUG, null, message, args);
    }
  }
  
  public static void info(String message, Object... args)
  {
    print(Log.INFO, null, message, args);
  }
  
  public static void warn(String message, Object... args)
  {
    print(Log.WARN, null, message, args);
  }
  
  public static void logThrowable(Throwable ex)
  {
    print(Log.ERROR, ex, null);
  }
  
  public static void error(String message, Object... args)
  {
    print(Log.ERROR, null, message, args);
  }
  
  private static void print(int priority, Throwable ex, String message, Object... args)
  {
    if (!loggingEnabled) {
      return;
    }
    // The message is formatted only when arguments are given, so a message containing % with no
    // arguments is printed unchanged.
    if (args.length > 0) {
      message = String.format(message, args);
    }
    if (ex != null)
    {
      // logThrowable passes a null message, so the exception's own message is used in its place.
      if (message == null) {
        message = ex.getMessage();
      }
      message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(ex));
    }
    Log.println(priority, ImageLoaderConstants.LOG_TAG, message);
  }
}
