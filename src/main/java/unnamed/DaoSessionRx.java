/*
 * Runs greenDAO session transactions through callOnScheduler from ScheduledRequestBase and returns
 * RxJava 1 Observables. run wraps a Runnable in runInTx and yields a Void null, while call wraps a
 * Callable in callInTx and passes its result through. The two-argument constructor hands its
 * Scheduler to the base class, and the other uses the base class's no-argument constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDaoSession;

import rx.Observable;
import rx.Scheduler;

public class DaoSessionRx extends ScheduledRequestBase {

    private final AbstractDaoSession daoSession;

    public DaoSessionRx(AbstractDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public DaoSessionRx(AbstractDaoSession daoSession, Scheduler scheduler) {
        super(scheduler);
        this.daoSession = daoSession;
    }

    public Observable<Void> run(final Runnable runnable) {
        return this.callOnScheduler(new Callable<Void>() {
            public Void call() throws Exception {
                DaoSessionRx.this.daoSession.runInTx(runnable);
                return null;
            }
        });
    }

    public <T> Observable<T> call(final Callable<T> callable) {
        return this.callOnScheduler(new Callable<T>() {
            public T call() throws Exception {
                return DaoSessionRx.this.daoSession.callInTx(callable);
            }
        });
    }

    public AbstractDaoSession getDaoSession() {
        return this.daoSession;
    }
}
