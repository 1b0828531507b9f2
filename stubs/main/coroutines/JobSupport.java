// Stand-in for kotlinx.coroutines' JobSupport parent-handle field: reads a job's handle in its parent.
package coroutines;

public final class JobSupport {
    public static final ParentHandle parentHandle = new ParentHandle();

    private JobSupport() {
    }

    public static final class ParentHandle {
        /** The ChildHandle that attaches {@code job} to its parent, or null. */
        public Object get(Object job) {
            return ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
    }
}
