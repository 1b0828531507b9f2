// Stand-in for kotlinx.coroutines' Job.Key as a singleton: the context key of a coroutine's Job.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKey {
    public static final CoroutineContext.Key<Job> INSTANCE = Job.Key;

    private JobKey() {
    }
}
