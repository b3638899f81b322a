package app.coroutines;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;

import app.util.AppUtils;

import h5.d_2;

import helpers.ApiRequestHelper;

import q0.b_2;

public final class CoroutineScopeFactory implements f0_2 {
    public static final CoroutineScopeFactory instance = new CoroutineScopeFactory();

    @Override
    public final d0_2 b(d_2 kClass, b_2 params) {
        return AppUtils.createViewModel(ApiRequestHelper.isSupported(kClass));
    }
}
