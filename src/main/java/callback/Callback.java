/*
 * Handles the outcome of one ApiRequest: it parses the HTTP response, reads or writes the cache
 * according to the request's CacheMode, and posts listener callbacks through ThreadHelper. Each
 * delivery first checks that a listener is set and that cioco accepts the request's owner;
 * otherwise it only logs or does nothing. The boolean passed to the listener is true for cached
 * results and false for network ones. A RequestException whose message carries a specific marker
 * is parked in CallRegistry under the request key. That callback runs again once LoginManager's
 * server ping calls back.
 */
package callback;

import com.ixtefen.aa.net.lifecycle.HttpLifecycleManager;

import java.io.IOException;
import java.lang.reflect.Type;

import network.ResultListener;

import app.error.ResponseException;
import app.error.SimpleException;
import app.error.CallbackException;
import app.error.RequestException;
import app.error.GenericException;

import common.Logger2;
import common.ThreadHelper;

import net.ApiRequest;

import strings.StringDecoder;

import app.config.CacheStore;

import cache.CacheMode;
import cache.CallRegistry;
import cache.ResultWrapper;

import app.api.LoginManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * HTTP 请求回调
 * <p>
 * 解析响应数据，按缓存模式读取或写入缓存，并在请求所属生命周期有效时通知结果监听器。
 * 特定请求错误时注册当前回调，等待登录恢复后重新执行请求。
 */
public final class Callback extends BaseCallback {

    /**
     * 响应解析的目标类型
     */
    public Type responseType;

    /**
     * 结果监听器
     */
    public ResultListener listener;

    /**
     * 是否已注册登录恢复，避免重复注册
     */
    public volatile boolean retried = false;

    /**
     * 当前请求对象
     */
    public final ApiRequest request;

    /**
     * 构造请求回调实例
     *
     * @param request 请求对象
     */
    public Callback(ApiRequest request) {
        super(request);
        this.request = request;
    }

    /**
     * 设置结果监听器，并解析响应类型
     *
     * @param listener 结果监听器
     * @return 当前回调对象，支持链式调用
     */
    public Callback withListener(ResultListener listener) {
        this.listener = listener;
        // responseType is derived from the listener, so a callback never given a listener keeps a
        // null responseType for parsing and cache reads.
        this.responseType = request.getHandler().resolveType(this.listener);
        return this;
    }

    /**
     * 通知请求成功结果
     * <p>
     * 监听器存在且生命周期有效时，移除注册记录并通知监听器，否则仅记录日志。
     *
     * @param result 解析后的结果对象
     */
    private void notifySuccess(final Object result) {
        if (null != listener && HttpLifecycleManager.cioco(request.getOwner())) {
            // Any success clears the registry entry for this key, including one left by a
            // login-recovery registration.
            CallRegistry.getInstance().remove(request.getInfo().getKey());
            listener.onResult(getCall(), result, false);
            listener.onFinish(getCall(), false);
        } else {
            Logger2.debug(request, StringDecoder.decode("", ""));
        }
    }

    /**
     * 通知请求错误结果
     * <p>
     * 监听器存在且生命周期有效时通知监听器，否则仅记录日志。
     *
     * @param error 处理后的异常对象
     */
    private void notifyError(final Exception error) {
        if (null != listener && HttpLifecycleManager.cioco(request.getOwner())) {
            listener.onError(error);
            listener.onFinish(getCall(), false);
        } else {
            Logger2.debug(request, StringDecoder.decode("", ""));
        }
    }

    /**
     * 生命周期有效时清除监听器并执行父类流程
     */
    private void finishWithoutListener() {
        // If the owner is no longer accepted, the base flow is skipped entirely.
        if (!HttpLifecycleManager.cioco(request.getOwner())) return;

        // Because the listener is cleared first, the later network result is still parsed and
        // cached in onResponse but only logged by notifySuccess. In CACHE_THEN_NETWORK, the
        // listener therefore sees the cached value alone.
        listener = null;
        super.onCacheLoad();
    }

    /**
     * 登录恢复后，取出已注册的回调并重新执行
     */
    private void resumeOnSession() {
        BaseCallback callback = CallRegistry.getInstance().get(request.getInfo().getKey());

        // instanceof already rejects null. Any other BaseCallback type stored under the key is
        // ignored.
        if (null != callback && callback instanceof Callback) {
            // The request's result holder is wrapped anew before the registered callback runs
            // again.
            callback.attach(new ResultWrapper(request.getResultHolder())).run();
        }
    }

    /**
     * 通知请求开始
     * <p>
     * 监听器存在且生命周期有效时调用开始回调。
     *
     * @param call 请求调用对象
     */
    private void notifyFinish(final Call call) {
        if (null != listener && HttpLifecycleManager.cioco(request.getOwner())) {
            // The network start is reported with false. deliverCached reports its own start with
            // true.
            listener.onStart(call, false);
        }
    }

    /**
     * 交付请求前读取到的缓存结果
     * <p>
     * 依次回调开始、结果和完成。
     *
     * @param cacheResult 缓存的结果数据对象
     */
    private void deliverCached(final Object cacheResult) {
        if (null != listener && HttpLifecycleManager.cioco(request.getOwner())) {
            listener.onStart(getCall(), true);
            listener.onResult(getCall(), cacheResult, true);
            listener.onFinish(getCall(), true);
        }
    }

    /**
     * 交付请求失败后读取到的缓存结果
     * <p>
     * 依次回调结果和完成。
     *
     * @param cacheResult 缓存的结果数据对象
     */
    private void deliverResultOnly(final Object cacheResult) {
        if (null != listener && HttpLifecycleManager.cioco(request.getOwner())) {
            // Unlike deliverCached, this sends no onStart. It is used only after a failed network
            // attempt.
            listener.onResult(getCall(), cacheResult, true);
            listener.onFinish(getCall(), true);
        }
    }

    /**
     * 处理HTTP响应
     * <p>
     * 解析响应数据，按缓存模式写入缓存，并通知成功结果。
     *
     * @param response HTTP响应对象
     */
    @Override
    public void onResponse(Response response) throws IOException, IllegalAccessException, InstantiationException, ResponseException, SimpleException, CallbackException, RequestException, GenericException {
        /// 记录请求耗时
        Logger2.debug(request, StringDecoder.decode("", "") + (response.receivedResponseAtMillis() - response.sentRequestAtMillis()) + StringDecoder.decode("", ""));

        /// 交由 CacheStore 处理响应
        CacheStore cacheStore = request.getCacheStore();

        // A CacheStore may swap in a different Response before parsing. Without one, the original
        // response is parsed.
        if (null != cacheStore) {
            response = cacheStore.process(request, response);
        }

        /// 解析响应数据
        Object result = request.getHandler().parse(request, response, responseType);
        // Every mode parses the response. Only CACHE_ONLY, CACHE_THEN_NETWORK and
        // NETWORK_THEN_CACHE also save it, and a failed save is logged without blocking delivery.
        CacheMode cacheMode = request.getCacheConfig().getMode();

        /// 以下缓存模式需要写入缓存
        if (cacheMode == CacheMode.CACHE_ONLY || cacheMode == CacheMode.CACHE_THEN_NETWORK || cacheMode == CacheMode.NETWORK_THEN_CACHE) {
            /// 写入缓存失败不影响后续处理
            try {
                // result1 is only the save outcome, logged for diagnostics.
                boolean result1 = request.getHandler().save(request, response, result);
                Logger2.debug(request, StringDecoder.decode("", "") + result1);
            } catch (Exception error) {
                Logger2.debug(request, StringDecoder.decode("", ""));
                Logger2.error(request, error);
            }
        }

        /// 通知成功结果
        ThreadHelper.post(() -> notifySuccess(result));
    }

    /**
     * 请求开始时通知监听器
     *
     * @param call 请求调用对象
     */
    @Override
    public void onCallStart(final Call call) {
        // Posted rather than called directly, like every other listener notification in this
        // class.
        ThreadHelper.post(() -> notifyFinish(call));
    }

    /**
     * 按缓存模式在请求前读取缓存
     * <p>
     * 无缓存或读取失败时执行父类流程。
     */
    @Override
    public void onCacheLoad() {
        // Only CACHE_ONLY and CACHE_THEN_NETWORK consult the cache before the request. Every other
        // mode, and any miss or read error, falls through to super.onCacheLoad().
        CacheMode cacheMode = request.getCacheConfig().getMode();

        /// 仅以下缓存模式在请求前读取缓存
        if (cacheMode != CacheMode.CACHE_ONLY && cacheMode != CacheMode.CACHE_THEN_NETWORK) {
            super.onCacheLoad();
            return;
        }

        /// 读取缓存失败不应阻止请求继续进行
        try {
            Object cacheResult = request.getHandler().loadCache(request, responseType, request.getCacheConfig().getKey());
            Logger2.debug(request, StringDecoder.decode("", "") + cacheResult);

            /// 没有缓存时执行父类流程
            if (null == cacheResult) {
                super.onCacheLoad();
                return;
            }

            /// 交付缓存结果
            ThreadHelper.post(() -> deliverCached(cacheResult));

            /// CACHE_THEN_NETWORK 模式下，清除监听器后继续执行父类流程
            if (cacheMode == CacheMode.CACHE_THEN_NETWORK) {
                // deliverCached is posted first and this step 1 ms later, because deliverCached
                // needs listener still set. In CACHE_ONLY there is no such step, so a cache hit
                // ends without calling super.onCacheLoad().
                ThreadHelper.postDelayed(this::finishWithoutListener, 1L);
            }
        } catch (Exception error) {
            Logger2.debug(request, StringDecoder.decode("", ""));
            Logger2.error(request, error);

            super.onCacheLoad();
        }
    }

    /**
     * 处理请求失败
     * <p>
     * 网络异常时按缓存模式尝试读取缓存；特定请求错误时注册当前回调并等待登录恢复；
     * 其余情况处理异常并通知错误结果。
     *
     * @param error 发生的异常对象
     */
    @Override
    public void onFailure(Exception error) {
        Logger2.error(request, error);

        /// 网络异常且缓存模式为 NETWORK_THEN_CACHE 时，尝试读取缓存
        if (error instanceof IOException) {
            CacheMode cacheMode = request.getCacheConfig().getMode();

            // Only NETWORK_THEN_CACHE falls back to the cache, and only for an IOException. A hit
            // replaces the error entirely, while a miss or read error continues to the checks
            // below.
            if (cacheMode == CacheMode.NETWORK_THEN_CACHE) {
                try {
                    Object cacheResult = request.getHandler().loadCache(request, responseType, request.getCacheConfig().getKey());
                    Logger2.debug(request, StringDecoder.decode("", "") + cacheResult);

                    /// 读取到缓存时交付缓存结果，不再通知错误
                    if (null != cacheResult) {
                        ThreadHelper.post(() -> deliverResultOnly(cacheResult));
                        return;
                    }
                } catch (Exception cacheException) {
                    Logger2.debug(request, StringDecoder.decode("", ""));
                    Logger2.error(request, cacheException);
                }
            }
        }

        // Once retried is set, a later matching failure of this same callback goes to handleError
        // instead of registering again, so the listener then receives an error.
        if (error instanceof RequestException && null != error.getMessage() && error.getMessage().contains(StringDecoder.decode("", "")) && !retried) {
            /// 注册当前回调，等待登录恢复后重新执行
            synchronized (this) {
                Logger2.debug(request, StringDecoder.decode("", "") + request.getInfo().getKey());

                // Registering under the request key lets resumeOnSession find this callback again.
                CallRegistry.getInstance().register(request.getInfo().getKey(), this);
                retried = true;
            }

            // No error reaches the listener on this path. A result arrives only if the ping
            // invokes resumeOnSession.
            LoginManager.instance.pingServer(request.getOwner(), this::resumeOnSession);
            return;
        }

        // The handler may return the same exception or a replacement. The comparison below is by
        // reference.
        Exception throwable = request.getHandler().handleError(request, error);

        /// 处理后得到新的异常时再记录一次
        if (throwable != error) {
            Logger2.error(request, throwable);
        }

        /// 通知错误结果
        ThreadHelper.post(() -> notifyError(throwable));
    }
}
