/*
 * Static Android helpers for fetching remote files into the app cache, loading images, filtering
 * number input, formatting values and opening the in-app web view. downloadToCache underlies the
 * file helpers: fetchFile, loadWithCache and fetchCachedFile first check CacheFiles for a ready
 * copy, otherwise ask SessionManager for a remote address, download it, then report through a
 * callback. loadWithCache resolves a first file and then hands its result to fetchCachedFile,
 * which resolves a second file and reports both through one PairCallback.onResult call. The
 * remaining helpers are independent and read shared state only from the singletons
 * OfferWallManager, SessionManager and ConfigManager.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.DataSource;
import com.ixtefen.aa.R;
import com.ixtefen.app.ui.activity.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

import common.SessionConfig;
import text.TextUtils2;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import callback.PairCallback;

import app.session.SessionManager;
import app.session.ConfigManager;

import app.client.OfferWallManager;

import app.util.CacheFiles;
import app.util.SecureStrings;

import strings.StringDecoder;

public class ImageUtils {

    /**
     * Asks Glide for the resource as a local File in the background via submit(); the listener
     * copies it to cachePath with SessionConfig.copyFile and then calls onSuccess(cachePath), or
     * calls onFailure if either the download or the copy fails, so the caller gets cachePath back
     * rather than Glide's own file.
     */
    public static void downloadToCache(Context context, String url, String cachePath, Callback callback) {
        Glide.with(context)
                .asFile()
                .load(url)
                .listener(new RequestListener<File>() {
                    // A failed load carries no exception to the caller; it only gets onFailure.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        StringDecoder.decode("","");

                        // 下载失败，返回失败结果
                        StringDecoder.decode("","");
                        callback.onFailure();
                        // Returning false leaves Glide's normal failure handling in place, so the
                        // submitted future still completes as failed.
                        return false;
                    }

                    // resource is Glide's own cached copy; the caller only ever sees the copy at
                    // cachePath.
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        StringDecoder.decode("","");
                        StringDecoder.decode("","");

                        // 将下载的文件复制到指定路径
                        if (SessionConfig.copyFile(resource.getAbsolutePath(), cachePath)) {
                            StringDecoder.decode("","");

                            StringDecoder.decode("","");
// 文件成功Copy到指定路徑，返回cachePath
                            callback.onSuccess(cachePath);
                        } else {
                            StringDecoder.decode("","");
                            // 下载成功但拷贝到指定路径失败
                            StringDecoder.decode("","");
                            callback.onFailure();
                        }
                        // Returning false lets the submitted target still receive the file.
                        return false;
                    }
                })
                .submit();  // 启动加载任务
    }






    /**
     * Resolves the first file, then always continues into fetchCachedFile, so the PairCallback is
     * reached on every path. A cache hit passes the cached path straight on; otherwise the address
     * from getTitleByName is downloaded, and an empty address or a failed download passes "" as
     * the first path instead of stopping.
     */
    public static void loadWithCache(
            Context context, String url, PairCallback callback
    ) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");


        // The cache name is the url plus a suffix, so each url maps to one file under the cache
        // dir prefixed by CacheFiles.label.
        String fileName = url + StringDecoder.decode("", "");
        boolean isCached = CacheFiles.isCached(CacheFiles.label, fileName);
        File cacheFile = new File(Utils.getApp().getCacheDir(), CacheFiles.label + fileName);

        if (isCached) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            cacheFile.getAbsolutePath();
            fetchCachedFile(context, cacheFile.getAbsolutePath(), url, callback);
        } else {
            String filePath = SessionManager.INSTANCE.getTitleByName(url);
            if (!TextUtils2.isEmpty(filePath)) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");

                downloadToCache(context, filePath, cacheFile.getAbsolutePath(), new Callback() {
                    @Override
                    public void onSuccess(String path) {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        fetchCachedFile(context, path, url, callback);
                    }

                    @Override
                    public void onFailure() {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        // Failure is not reported separately; the empty first path is how the
                        // PairCallback learns this file is missing.
                        fetchCachedFile(context, "", url, callback);
                    }
                });
            } else {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                fetchCachedFile(context, "", url, callback);
            }
        }
    }

    /**
     * Reports onResult(path, second) where path is passed through unchanged and second is the
     * cached or freshly downloaded file for url, or "" when no address exists or the download
     * fails. The cache-hit and empty-address branches call back synchronously, the download branch
     * later from the Glide listener.
     */
    public static void fetchCachedFile(Context context, String path, String url, PairCallback callback) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        String fileName = url + StringDecoder.decode("", "");
        boolean isCached = CacheFiles.isCached(CacheFiles.label, fileName);
        File cacheFile = new File(Utils.getApp().getCacheDir(), CacheFiles.label + fileName);

        if (isCached) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            cacheFile.getAbsolutePath();
            callback.onResult(path, cacheFile.getPath());
        } else {
            // This branch resolves its address with getCodeByName, unlike the getTitleByName
            // lookup used for the first file.
            String code = SessionManager.INSTANCE.getCodeByName(url);
            if (!TextUtils2.isEmpty(code)) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");

                downloadToCache(context, code, cacheFile.getAbsolutePath(), new Callback() {
                    // The parameter is named path1 so the outer path stays reachable inside this
                    // anonymous class rather than being shadowed.
                    @Override
                    public void onSuccess(String path1) {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        callback.onResult(path, path1);
                    }

                    @Override
                    public void onFailure() {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        callback.onResult(path, "");
                    }
                });
            } else {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");

                callback.onResult(path, "");
            }
        }
    }

    /**
     * Uses the system display density, not a per-Context one, and adds 0.5 before the int cast to
     * round to nearest for non-negative input: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so
     * 28.
     */
    public static int dpToPx(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Rewrites the field's text while the user types; each setText here fires this watcher again,
     * and the rewritten text no longer meets the condition that triggered it, so the recursion
     * stops after one pass. Later checks read the reassigned s, so they see the text as already
     * rewritten.
     */
    public static void attachDecimalWatcher(final EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(StringDecoder.decode("", ""))) {
                    // Counts characters after the marker: for text of length 6 with the marker at
                    // index 2, 6 - 1 - 2 = 3 exceeds 2, so the text is cut to index + 3 = 5
                    // characters, leaving two after the marker.
                    if (s.length() - 1 - s.toString().indexOf(StringDecoder.decode("", "")) > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(StringDecoder.decode("", "")) + 3);
                        // The cursor is moved to the end because setText would otherwise reset it.
                        et.setText(s);
                        et.setSelection(s.length());
                    }
                }
                if (s.toString().trim().equals(StringDecoder.decode("", ""))) {
                    s = StringDecoder.decode("", "") + s;
                    et.setText(s);
                    // Selection 2 assumes the prefixed text is at least two characters long.
                    et.setSelection(2);
                }

                // When the text starts with the given prefix and has more than one trimmed
                // character, anything whose second character is not '.' is cut back to the single
                // first character.
                if (s.toString().startsWith(StringDecoder.decode("", ""))) {
                    if (s.toString().trim().length() > 1) {
                        if (s.toString().charAt(1) != '.') {
                            et.setText(s.subSequence(0, 1));
                            et.setSelection(1);
                        }
                    }

                }
            }
        });
    }

    /**
     * Picks a base count from the first channel check that matches, in the order written, then
     * returns a random value formatted with a locale-aware DecimalFormat.
     */
    public static String randomCountText() {


        OfferWallManager offerWallManager = OfferWallManager.INSTANCE;

        int i;
        if (offerWallManager.isChannelOne()) {
            i = 36;
        } else if (offerWallManager.isChannelFive()) {
            i = 825;
        } else if (offerWallManager.isChannelThree()) {
            i = 155372;
        } else if (offerWallManager.isChannelTwo()) {
            i = 14291;
        } else if (offerWallManager.isChannelSix()) {
            i = 1476;
        } else if (offerWallManager.isChannelTen()) {
            i = 376;
        } else if (offerWallManager.isChannelEight()) {
            i = 47;
        } else if (offerWallManager.isChannelSeven()) {
            i = 586;
        } else if (offerWallManager.isChannelFour()) {
            i = 51;
        } else if (offerWallManager.isChannelNine()) {
            i = 610;
        } else {
            i = 10;
        }

        Random ran = new Random();
        // nextInt(i) yields 0 to i - 1, so the result lies in [i, 2i - 1]: base 36 gives 36 to 71,
        // and the fallback base 10 gives 10 to 19.
        int randomCount = i + ran.nextInt(i);
        // The cast relies on getNumberInstance returning a DecimalFormat, which the standard
        // Android locales do; otherwise a ClassCastException is thrown.
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
        // When isChineseLocale() is true, a fixed locale replaces the device default so grouping
        // follows that locale.
        if (offerWallManager.isChineseLocale()) {
            df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }
        df.applyPattern(StringDecoder.decode("", ""));
        return df.format(Double.valueOf(randomCount));
    }

    /**
     * Reads one string entry from the application's manifest meta-data, falling back to a default
     * when the entry is empty. Only NameNotFoundException is caught, which leaves the initial
     * default in place; any other exception reaches the caller.
     */
    public static String getMetaDataString() {
        String metaDataStringValue = StringDecoder.decode("", "");
        try {
            metaDataStringValue = Utils.getApp().getPackageManager().getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode("", ""));
            if (TextUtils2.isEmpty(metaDataStringValue)) {
                metaDataStringValue = StringDecoder.decode("", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaDataStringValue;
    }

    /**
     * Splits a count of seconds into hour, minute and second parts and joins them with separators.
     * 3725 gives remainder 125, so the parts are 1, 2 and 5 before padding. Any part whose value
     * is zero keeps its initial string, for example minutes and seconds for 3600, and hours for
     * anything below 3600.
     */
    public static String formatDuration(long playDuration) {
        // Zero and negative input return a fixed string before any splitting.
        if (playDuration <= 0) {
            return StringDecoder.decode("", "");
        }
        String hHour = StringDecoder.decode("", "");
        String mm = StringDecoder.decode("", "");
        String ss = StringDecoder.decode("", "");
        // The cast is safe because a remainder modulo 3600 always fits in an int.
        int remainder = (int) (playDuration % 3600);
        if (playDuration >= 3600) {
            hHour = String.valueOf((playDuration / 3600));
            if (remainder != 0) {
                if (remainder >= 60) {
                    mm = String.valueOf((remainder / 60));
                    long second = remainder % 60;
                    if (second != 0) {
                        ss = String.valueOf(second);
                    }

                } else {
                    ss = String.valueOf(remainder);
                }
            }
        } else {
            // Under an hour the minutes are the whole division, so 59 minutes 59 seconds becomes
            // parts 59 and 59.
            mm = String.valueOf((playDuration / 60));
            long second = playDuration % 60;
            if (second != 0) {
                ss = String.valueOf(second);
            }

        }

        // Only parts shorter than two characters are padded; hours are not capped, so 360000 gives
        // 100 and is left as is.
        if (hHour.length() < 2) {
            hHour = StringDecoder.decode("", "") + hHour;
        }
        if (mm.length() < 2) {
            mm = StringDecoder.decode("", "") + mm;
        }
        if (ss.length() < 2) {
            ss = StringDecoder.decode("", "") + ss;
        }
        return hHour + StringDecoder.decode("", "") + mm + StringDecoder.decode("", "") + ss;
    }

    /**
     * Resolves the image address through SessionManager and loads it with Picasso, showing
     * ic_placeholder while loading and on error; with no address the placeholder is set directly
     * and no request is made.
     */
    public static void loadImage(ImageView imageView, String s) {

        String imgUrl = SessionManager.INSTANCE.getTitleByName(s);
        if (!TextUtils2.isEmpty(imgUrl)) {
            Picasso.get().load(imgUrl).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_placeholder);
        }

    }

    /**
     * Single-file form of the cache lookup: a cache hit calls onSuccess synchronously with the
     * cached absolute path, otherwise the getTitleByName address is downloaded into the same cache
     * file. An empty address or a failed download ends in onFailure.
     */
    public static void fetchFile(Context context, String url, Callback callback) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        String fileName = url + StringDecoder.decode("", "");
        boolean isCached = CacheFiles.isCached(CacheFiles.label, fileName);
        File cacheFile = new File(Utils.getApp().getCacheDir(), CacheFiles.label + fileName);

        if (isCached) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            cacheFile.getAbsolutePath();
            callback.onSuccess(cacheFile.getAbsolutePath());
        } else {
            String filePath = SessionManager.INSTANCE.getTitleByName(url);
            if (!TextUtils2.isEmpty(filePath)) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                downloadToCache(context, filePath, cacheFile.getAbsolutePath(), new Callback() {
                    @Override
                    public void onSuccess(String finalFilePath) {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        callback.onSuccess(finalFilePath);
                    }

                    @Override
                    public void onFailure() {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        callback.onFailure();
                    }
                });
            } else {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                callback.onFailure();
            }
        }
    }

    /**
     * Result of a file fetch: onSuccess receives the absolute path of the local copy, onFailure
     * carries no detail.
     */
    public interface Callback {
        void onSuccess(String finalFilePath);

        void onFailure();
    }

    /**
     * Opens WebViewActivity with the decrypted web_url string as an extra; only channel one and
     * channel three add a token extra, taken from the current ConfigManager config. No new-task
     * flag is set, so context must be able to start activities directly, such as an Activity.
     */
    public static void openActivity(Context context) {
        Intent webIntent = new Intent(context, WebViewActivity.class);
        webIntent.putExtra(StringDecoder.decode("", ""), SecureStrings.decryptResource(context, R.string.web_url));

        OfferWallManager offerWallManager = OfferWallManager.INSTANCE;

        if (offerWallManager.isChannelOne()) {
            webIntent.putExtra(StringDecoder.decode("", ""), ConfigManager.getInstance().getConfig().getChannelOneToken());
        } else if (offerWallManager.isChannelThree()) {
            webIntent.putExtra(StringDecoder.decode("", ""), ConfigManager.getInstance().getConfig().getChannelThreeToken());
        }

        context.startActivity(webIntent);
    }

    /**
     * Accepts exactly 1 and 3; every other value, including 0 and negatives, is false.
     */
    public static boolean isValidType(int type) {
        return type == 1 || type == 3;
    }

    /**
     * Maps each of a fixed set of codes to its replacement; a null code throws at hashCode().
     */
    public static String normalizeCode(String code) {
        // 先按hashCode分派，再比對字串
        switch (code.hashCode()) {
            case 64672:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 66044:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 72343:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 72653:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 73683:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 74704:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 76838:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 79192:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 81503:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 83022:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 84326:
                if (code.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            // Codes whose hash matches no case, or that match a hash but fail the equals check,
            // fall through here.
            default:
                break;
        }
        // Unmatched codes are returned unchanged rather than as null or empty.
        return code;
    }
}
