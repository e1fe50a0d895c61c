// Stand-in for mvvmhabit's BaseViewModel (library not served): an AndroidViewModel with an optional
// model, that keeps the Rx subscriptions it is handed (doOnSubscribe(viewModel)) until it is cleared,
// hears its host's lifecycle, and asks its host page for UI changes (wait dialog, start a page,
// finish) through one-shot live events.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable>, LifecycleEventObserver {

    protected M model;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    public void showDialog() {
        showDialog("请稍候...");
    }

    public void showDialog(String title) {
        emit(uc.showDialogEvent, title);
    }

    public void dismissDialog() {
        emit(uc.dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        emit(uc.startActivityEvent, bundle == null ? intent : intent.putExtras(bundle));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        emit(uc.startActivityEvent, ContainerActivity.intent(getApplication(), canonicalName, bundle));
    }

    public void finish() {
        emit(uc.finishEvent, null);
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only create, resume and stop reach the view model here; mvvmhabit's BaseViewModel also
        // gets onAny, onStart, onPause and onDestroy.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        }
    }

    /** Keeps a subscription so that it is disposed with this view model. */
    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the subscriptions are cleared; mvvmhabit's onCleared also tells the model through
        // its own onCleared.
        disposables.clear();
    }

    private static <T> void emit(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * Gets the host's view model from its ViewModelStore, made on first use by the host's
     * initViewModel() or, when that gives null, by the AndroidViewModelFactory. The view model class
     * is the second type argument of the host's generic superclass.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Application app, Class<?> host,
            final Callable<VM> initViewModel) {
        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(app) {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                VM vm;
                try {
                    vm = initViewModel.call();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IllegalStateException(e); // initViewModel() declares none
                }
                return vm != null ? modelClass.cast(vm) : super.create(modelClass);
            }
        };
        Class<? extends ViewModel> cls = BaseViewModel.class;
        for (Class<?> c = host; c != null && cls == BaseViewModel.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            Type[] args = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments() : new Type[0];
            if (args.length > 1 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                cls = (Class<? extends ViewModel>) args[1];
            }
        }
        return (VM) new ViewModelProvider(owner, factory).get(cls.getName(), cls);
    }

    /** Carries out this view model's UI requests on the host activity while owner is active. */
    public void registerUIChange(LifecycleOwner owner, final Activity activity) {
        final ProgressDialog[] dialog = new ProgressDialog[1];
        uc.showDialogEvent.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (dialog[0] == null) {
                    dialog[0] = new ProgressDialog(activity);
                    dialog[0].setCancelable(false);
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity<?, ?>) activity).dialog = dialog[0];
                    }
                }
                dialog[0].setMessage(title);
                dialog[0].show();
            }
        });
        uc.dismissDialogEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (dialog[0] != null && dialog[0].isShowing()) {
                    dialog[0].dismiss();
                }
            }
        });
        uc.startActivityEvent.observe(owner, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                activity.startActivity(intent);
            }
        });
        uc.finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                activity.finish();
            }
        });
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY && dialog[0] != null && dialog[0].isShowing()) {
                    dialog[0].dismiss();
                }
            }
        });
    }

    /** The UI requests a view model makes of its host; each is delivered once. */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
