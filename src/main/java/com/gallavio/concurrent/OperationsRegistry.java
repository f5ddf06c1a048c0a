package com.gallavio.concurrent;

import java.util.HashSet;
import java.util.Set;

/** The operations under way (e.g. an upload of an item of a source), so none runs twice. */
public class OperationsRegistry {
    private static OperationsRegistry instance;

    private final Set<String> operations = new HashSet<String>();

    public static synchronized OperationsRegistry getInstance() {
        if (instance == null) {
            instance = new OperationsRegistry();
        }
        return instance;
    }

    /** Registers the operation; false if it was already registered. */
    public synchronized boolean registerOperationIfNotPresent(String operation, String source, Object id) {
        return operations.add(key(operation, source, id));
    }

    public synchronized void deregisterOperation(String operation, String source, Object id) {
        operations.remove(key(operation, source, id));
    }

    private static String key(String operation, String source, Object id) {
        return operation + '\u0000' + source + '\u0000' + id;
    }
}
