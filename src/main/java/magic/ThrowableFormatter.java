/*
 * Turns a throwable and its cause chain into text lines in the familiar stack-trace layout: a
 * header line, one tab-prefixed "at" line per frame, and each cause headed by "Caused by: ".
 * Frames that a cause shares at the bottom with the trace printed before it collapse into one "...
 * n common frames omitted" line.
 */
package magic;

import java.util.LinkedList;
import java.util.List;

public class ThrowableFormatter {

	public static String[] formatThrowable(Throwable throwable) {
		List<String> list = new LinkedList<>();
		appendThrowable(list, throwable, null);
		return list.toArray(new String[]{});
	}

	private static void appendThrowable(List<String> list, Throwable throwable, StackTraceElement[] parentStackTrace) {
		StackTraceElement[] ste = throwable.getStackTrace();
		// Counted before the frames are printed, so the loop can stop early. For example, a
		// 10-frame cause whose last 7 frames match its parent prints 3 frames and summarizes 7.
		int commonFrames = countCommonFrames(ste, parentStackTrace);
		list.add(describeThrowable(throwable, parentStackTrace));
		for (int i = 0; i < (ste.length - commonFrames); i++) {
			list.add("\tat " + ste[i].toString());
		}
		if (commonFrames != 0) {
			list.add("\t... "+commonFrames+" common frames omitted");
		}
		Throwable cause = throwable.getCause();
		if (cause != null) {
			appendThrowable(list, cause, ste);
		}
	}

	/**
	 * Compares from the last frame backwards and stops at the first difference. A null parent,
	 * used for the top throwable, gives 0.
	 */
	private static int countCommonFrames(StackTraceElement[] ste, StackTraceElement[] otherSte) {
		if (otherSte == null) {
			return 0;
		}
		int count = 0;
		int interleaved = ste.length - 1;
		int otherInterleaved = otherSte.length - 1;
		for (; interleaved >= 0 && otherInterleaved >= 0;interleaved--,otherInterleaved--) {
			if (ste[interleaved].equals(otherSte[otherInterleaved])) {
				count++;
			} else {
				break;
			}
		}
		return count;
	}

	private static String describeThrowable(Throwable throwable, StackTraceElement[] parentStackTrace) {
		String description;
		if (parentStackTrace != null) {
			description = "Caused by: ";
		} else {
			description = "";
		}
		description += throwable.getClass().getName();
		// A null message leaves only the class name, with no colon.
		String msg = throwable.getMessage();
		if (msg != null) {
			description += ": " + msg;
		}
		return description;
	}
}
