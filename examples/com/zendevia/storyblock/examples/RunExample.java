package com.zendevia.storyblock.examples;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs StoryBlockExample under Robolectric, outside surefire. It ends with System.exit:
 * Robolectric leaves a non-daemon thread running.
 */
public final class RunExample {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StoryBlockExample.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.out.println("example: " + result.getRunCount() + " run, " + result.getFailureCount() + " failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
