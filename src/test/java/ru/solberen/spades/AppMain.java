package ru.solberen.spades;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command (mvn -q test-compile exec:java): runs AppRun, the app in its host, then ends the JVM. */
public class AppMain {
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(AppRun.class);
		for (Failure f : r.getFailures()) {
			System.err.println(f.getTestHeader());
			System.err.println(f.getTrace());
		}
		// Robolectric leaves a non-daemon main thread running: without exit, exec:java waits for ever.
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
