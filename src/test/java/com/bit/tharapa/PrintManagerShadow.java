/*
 * Robolectric shadow for PrintManager: print starts no real job. Each call only adds the job's
 * name to a list that tests read.
 */
package com.bit.tharapa;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's print service for the tests: records the jobs handed to PrintManager.print. */
@Implements(PrintManager.class)
public class PrintManagerShadow {

    /**
     * The list is static and shared by every test in the JVM, and nothing here clears it.
     */
    static final List<String> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobs.add(printJobName);
        return null;
    }
}
