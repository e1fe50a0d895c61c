/*
 * One process-wide single-thread executor: addTask queues a Runnable, and tasks run one at a time
 * in the order added.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务: one background thread running the added tasks in order.
 */
public class TaskPool {
    private static final TaskPool INSTANCE = new TaskPool();
    /**
     * If a task throws, the executor replaces its thread for the next task.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskPool getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
