/*
 * Runs a greenDAO Query and returns its results as RxJava Observables, using the scheduling
 * helpers of ScheduledRequestBase. Each method calls dao.forCurrentThread() inside the deferred
 * work, so the query instance it uses belongs to the thread that actually runs it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.query.LazyList;
import org.greenrobot.greendao.query.Query;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
 * 框架工具：对Query的封装调用，额外支持rxjava
 */
public class RxDaoWrapper<T> extends ScheduledRequestBase
{
	final private Query<T> dao;

	//region 构造函数
	public RxDaoWrapper(Query<T> dao, Scheduler scheduler)
	{
		super(scheduler);
		this.dao = dao;
	}

	public RxDaoWrapper(Query<T> dao)
	{
		this.dao = dao;
	}
	//endregion

	/**
	 * 获取查询后的结果
	 * <p>
	 * 说明：获取的结果为list结构
	 * </p>
	 *
	 * @return 查询结果
	 */
	public Observable<List<T>> list()
	{
		return callOnScheduler(new Callable<List<T>>()
		{
			@Override
			public List<T> call() throws Exception
			{
				return dao.forCurrentThread().list();
			}
		});
	}

	/**
	 * 惰性一个个的获取数据
	 * <p>
	 * 说明：逐项发送结果，遍历结束后关闭惰性结果
	 * </p>
	 */
	public Observable<T> oneByOne()
	{
		return observeOnScheduler(Observable.create(new Observable.OnSubscribe<T>()
		{
			@Override
			public void call(Subscriber<? super T> subscriber)
			{
				try
				{
					// The uncached lazy list loads rows as iteration reaches them. The inner
					// finally closes it even when iteration stops early on unsubscribe or throws.
					final LazyList<T> lazy = dao.forCurrentThread().listLazyUncached();
					try
					{
						for (T temp : lazy)
						{
							if (subscriber.isUnsubscribed())
							{
								break;
							}
							subscriber.onNext(temp);
						}
					}
					finally
					{
						lazy.close();
					}

					// onCompleted is sent only to a subscriber still listening.
					if (!subscriber.isUnsubscribed())
					{
						subscriber.onCompleted();
					}
				}
				catch (Throwable err)
				{
					// Fatal errors are rethrown here, and every other error reaches the subscriber
					// through onError.
					Exceptions.throwIfFatal(err);
					subscriber.onError(err);
				}
			}
		}));
	}

	/**
	 * 获取查询后的结果
	 * <p>
	 * 说明：获取的结果为单体结构
	 * </p>
	 *
	 * @return 查询结果
	 */
	public Observable<T> unique()
	{
		return callOnScheduler(new Callable<T>()
		{
			@Override
			public T call() throws Exception
			{
				return dao.forCurrentThread().unique();
			}
		});
	}
}
