package com.mivario.chat.nGiftSec.ui;

import android.os.Handler;
import android.os.Looper;

import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues lucky-gift wins and shows them in turn on the attached GlobalWinLayout. A worker thread
 * takes one win at a time, hands it to the layout on the main thread and waits until the layout
 * has hidden it again; it ends when the queue is empty and starts again with the next win. The
 * screens stop it by interrupting thread and clearing queue.
 */
public class GlobalWinNotifyManager {

    public Thread thread;
    public final LinkedBlockingQueue<GlobalWinGiftEntity> queue = new LinkedBlockingQueue<>();
    public volatile GlobalWinGiftEntity currentTask;

    private volatile GlobalWinLayout layout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean running;

    public void attachLayout(GlobalWinLayout layout) {
        this.layout = layout;
    }

    public synchronized void showGlobalWin(GlobalWinGiftEntity entity) {
        if (entity == null) {
            return;
        }
        queue.offer(entity);
        if (!running || thread == null || !thread.isAlive()) {
            running = true;
            thread = new Thread(this::showAll, "global-win");
            thread.start();
        }
    }

    private void showAll() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                GlobalWinGiftEntity task;
                synchronized (this) {
                    task = queue.poll();
                    currentTask = task;
                    if (task == null) {
                        running = false;
                        return;
                    }
                }
                GlobalWinLayout target = layout;
                if (target == null) {
                    continue;
                }
                CountDownLatch done = new CountDownLatch(1);
                mainHandler.post(() -> target.show(task, done::countDown));
                done.await();
            }
        } catch (InterruptedException ignored) {
            // stopped by the screen
        }
        synchronized (this) {
            currentTask = null;
            running = false;
        }
    }
}
