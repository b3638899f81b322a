/*
 * Shared ViewModelProvider factory that ignores the creation extras and builds each model through
 * a fresh NewInstanceFactory, so model classes need a public no-argument constructor.
 */
package app.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CoroutineScopeFactory implements ViewModelProvider.Factory {
    public static final CoroutineScopeFactory instance = new CoroutineScopeFactory();

    @Override
    public final ViewModel create(Class modelClass, CreationExtras params) {
        return new ViewModelProvider.NewInstanceFactory().create(modelClass);
    }
}
