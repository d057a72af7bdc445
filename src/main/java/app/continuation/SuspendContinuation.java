/*
 * Holds the state of a CoroutineRunner suspend call across suspension points: saved locals, the
 * label and the value it is resumed with. When resumed, invokeSuspend stores that value in result
 * and hands this same object back to owner.execute to continue.
 */
package app.continuation;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation extends ContinuationImpl {

    public Iterator iterator;
    public ScopeState scope;
    public Object first;
    public Mutex mutex;
    public Map map;
    public Map mapState;
    public final CoroutineRunner owner;
    public int label;
    public Object result;

    public SuspendContinuation(CoroutineRunner runner, Continuation continuation) {
        super(continuation);
        owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
