/*
 * Holds AppEvents in first-in, first-out order behind one lazily created shared instance; dequeue
 * returns null instead of throwing when nothing is queued.
 */
package events;

import java.util.LinkedList;
import java.util.Queue;

public class EventQueue {
    private static EventQueue instance;
    private Queue queue;

    private EventQueue() {
        queue = new LinkedList();
    }

    public static EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }

        return instance;
    }

    public void enqueue(AppEvent event) {
        queue.add(event);
    }

    public boolean hasPending() {
        return !queue.isEmpty();
    }

    public AppEvent dequeue() {
        return (AppEvent) queue.poll();
    }
}
