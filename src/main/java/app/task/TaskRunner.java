/*
 * Declares running work on a supplied executor with a result callback, and accepting requests.
 */
package app.task;

import java.util.concurrent.Executor;

import app.request.Request;

public interface TaskRunner {
    void execute(Executor backgroundExecutor, ResultCallback resultCallback);

    void onRequest(Request request);
}
