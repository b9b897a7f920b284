/*
 * Gathers stateless static helpers that the rest of the app calls on views, contexts, fragments,
 * streams and Rx flows. The class keeps no fields, so every method works only on its arguments and
 * on Android or Firebase singletons. Measurement and layout logging run through logPair and
 * logDebug under the "FIAM.Display" tag. Message and error dialogs funnel into showAlertDialog,
 * whose bit mask decides which arguments fall back to defaults, and error text comes from
 * getErrorMessage. toByteArray reads a stream into growing chunks that joinChunks then stitches
 * together, and logAnalyticsEvent turns message extras into an analytics payload, using
 * getTopicFromBundle for the topic.
 */
package app.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.talmelor.android.TalmelorApplication;
import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import com.talmelor.android.domain.model.BaseResponse;

import app.network.mapping.DialogCancelClickListener;
import app.network.mapping.DialogClickListener;
import app.network.mapping.DialogDismissListener;
import app.network.mapping.ErrorMapper;
import app.network.mapping.PairTypeToken;
import app.network.mapping.ResponseMapper;
import app.prefs.AppPreferences;
import app.prefs.AssetType;
import app.storage.LocalStorage;
import app.ui.dialog.WheelPickerDialog;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.NotificationParams;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppUtilsKt {
    public static final void logDisplay(String message) {
        // Level 4 is Log.INFO, so the message is emitted only when INFO logging is enabled for
        // this tag.
        if (Log.isLoggable("FIAM.Display", 4)) {
            Log.i("FIAM.Display", message);
        }
    }

    public static final void logBanner(String message) {
        // Wraps the text in twelve equals signs on each side, for example "============ start
        // ============", and logs it at debug level.
        logDebug("============ " + message + " ============");
    }

    public static final void logDebug(String message) {
        // Level 3 is Log.DEBUG. logBanner, logFloat and logPair all end up here, so this one
        // loggability check gates all of them.
        if (Log.isLoggable("FIAM.Display", 3)) {
            Log.d("FIAM.Display", message);
        }
    }

    public static final void logDebugHeadless(String message) {
        // Same debug-level gate as logDebug, but under the "FIAM.Headless" tag.
        if (Log.isLoggable("FIAM.Headless", 3)) {
            Log.d("FIAM.Headless", message);
        }
    }

    public static final void logFloat(String label, float value) {
        logDebug(label + ": " + value);
    }

    public static final void logHeadless(String message) {
        // INFO-level counterpart of logDebugHeadless on the "FIAM.Headless" tag.
        if (Log.isLoggable("FIAM.Headless", 4)) {
            Log.i("FIAM.Headless", message);
        }
    }

    public static final void logPair(String label, float first, float second) {
        // Example: label "size" with 10 and 20 logs "size: (10.0, 20.0)".
        logDebug(label + ": (" + first + ", " + second + ')');
    }

    public static final void measureView(View view, int width, int height, int widthMode, int heightMode) {
        // This first log shows the size left from the previous measure pass, before the new specs
        // are applied.
        logPair("\tdesired (w,h)", (float) view.getMeasuredWidth(), (float) view.getMeasuredHeight());
        // 8 is View.GONE. A gone view is measured against a zero size in both directions, whatever
        // width and height were asked for.
        if (view.getVisibility() == 8) {
            width = 0;
            height = 0;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode), View.MeasureSpec.makeMeasureSpec(height, heightMode));
        logPair("\tactual (w,h)", (float) view.getMeasuredWidth(), (float) view.getMeasuredHeight());
    }

    public static final void measureWithAtMostWidth(View view, int width, int height) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY, so the
        // width is an upper bound and the height is fixed.
        measureView(view, width, height, Integer.MIN_VALUE, 1073741824);
    }

    public static final void measureWithExactWidth(View view, int width, int height) {
        // Mirror of measureWithAtMostWidth: the width is EXACTLY and the height is AT_MOST.
        measureView(view, width, height, 1073741824, Integer.MIN_VALUE);
    }

    public static final void openNotificationSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent();
        // From Android O the settings screen takes the package through the public APP_PACKAGE
        // extra. Older releases read the "app_package" and "app_uid" extras instead, so both are
        // filled in that branch. The action string is the same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }

    public static final Context withLocale(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(language, "language");
        String lowerCase = language.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        Locale locale = new Locale(lowerCase);
        // Locale.setDefault changes the process-wide default, which affects every later
        // locale-sensitive call, not only this context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Only the returned context resolves resources in the new locale and layout direction, so
        // callers must use the return value to get strings and layouts in the new language.
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "createConfigurationContext(config)");
        return localizedContext;
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static final void applyButtonStyle(TextView textView, boolean active) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Active buttons get white text on a purple_1 tint, and inactive ones get purple_1 text on
        // the lighter purple_1_20 tint. Only the background tint changes, so the button's
        // background drawable itself is kept.
        int textColor = active ? ContextCompat.getColor(textView.getContext(), R.color.white) : ContextCompat.getColor(textView.getContext(), R.color.purple_1);
        textView.setTextColor(textColor);
        textView.setBackgroundTintList(ColorStateList.valueOf(active ? ContextCompat.getColor(textView.getContext(), R.color.purple_1) : ContextCompat.getColor(textView.getContext(), R.color.purple_1_20)));
    }

    public static final void applyDropdownStyle(TextView textView, boolean active) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Active dropdowns get purple_1 bold text on white with the dark arrow. Inactive ones get
        // white regular text on white_10 with the white arrow.
        int textColor = active ? ContextCompat.getColor(textView.getContext(), R.color.purple_1) : ContextCompat.getColor(textView.getContext(), R.color.white);
        int backgroundColor = active ? ContextCompat.getColor(textView.getContext(), R.color.white) : ContextCompat.getColor(textView.getContext(), R.color.white_10);
        Typeface typeface = active ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD) : Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        Intrinsics.checkNotNullExpressionValue(typeface, active ? "create(Typeface.SANS_SERIF, Typeface.BOLD)" : "create(Typeface.SANS_SERIF, Typeface.NORMAL)");
        int arrowIcon = active ? R.drawable.ic_arrow_dropdown : R.drawable.ic_arrow_dropdown_white;
        textView.setTextColor(textColor);
        textView.setTypeface(typeface);
        textView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        // The arrow goes in the end slot of the relative compound drawables, so it sits on the
        // left in right-to-left layouts. Passing 0 clears the start, top and bottom drawables.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowIcon, 0);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final void showToast(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The toast is shown at once for the short duration, and no handle to it is returned.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isUtf8LeadByte(byte b) {
        // Bytes are signed, so -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation bytes. Every
        // other value is ASCII or starts a multibyte sequence, and returns true.
        return b > -65;
    }

    public static boolean isAsciiByte(byte b) {
        // Signed bytes 0 to 127 are the single-byte ASCII range. Any byte with its top bit set is
        // negative.
        return b >= 0;
    }

    public static boolean isAnalyticsMessage(Intent intent) {
        // Messages delivered through the direct-boot action are never counted, whatever their
        // extras say.
        if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Only the exact string "1" counts; a missing extra or any other value gives false.
            return "1".equals(extras.getString("google.c.a.e"));
        }
        return false;
    }

    public static final AlertDialog showMessageDialog(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // 494 sets bits 2, 4, 8, 32, 64, 128 and 256. The OK text and the message are kept; every
        // callback, the negative text, title and the theme take their defaults.
        return showAlertDialog(context, context.getString(R.string.ok), null, null, null, message, null, null, null, 0, 494);
    }

    public static final AlertDialog showErrorDialog(Context context, Throwable throwable) {
        CharSequence message;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof TalmelorException) {
            // Exceptions of this type are turned into resource-based text by getErrorMessage.
            // Every other throwable shows the generic message.
            message = getErrorMessage((TalmelorException) throwable, context);
        } else {
            String string = context.getString(R.string.general_error_message);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026_error_message)\n        }");
            message = string;
        }
        // Same mask as showMessageDialog: a single OK button with no callback, the
        // AlertDialogTheme style and no title.
        return showAlertDialog(context, context.getString(R.string.ok), null, null, null, message, null, null, null, 0, 494);
    }

    // Each set bit of mask replaces the matching argument by its default value.
    public static AlertDialog showAlertDialog(Context context, String positiveText, Function1 onPositiveClick, String negativeText, Function1 onNegativeClick, CharSequence message, Boolean cancelable, Function1 onDismiss, CharSequence title, int theme, int mask) {
        // Bit map: 1 positive text, 2 positive callback, 4 negative text, 8 negative callback, 32
        // cancelable, 64 dismiss callback, 128 title, 256 theme. No bit is read for the message,
        // which must be non-null.
        if ((mask & 1) != 0) {
            positiveText = null;
        }
        if ((mask & 2) != 0) {
            onPositiveClick = null;
        }
        if ((mask & 4) != 0) {
            negativeText = null;
        }
        if ((mask & 8) != 0) {
            onNegativeClick = null;
        }
        // Bit 32 drops the Boolean: the dialog stays cancelable
        int boolMask = mask & 32;
        if ((mask & 64) != 0) {
            onDismiss = null;
        }
        if ((mask & 128) != 0) {
            title = null;
        }
        // Example: mask 494 has bit 256 set, so R.style.AlertDialogTheme is used and the theme
        // argument 0 is ignored. Without the bit, a 0 lets the builder take the context's default
        // dialog theme.
        int dialogTheme = (mask & 256) != 0 ? R.style.AlertDialogTheme : theme;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, dialogTheme);
        // A null Boolean is handled like a set bit 32: setCancelable is skipped.
        if (boolMask == 0 && cancelable != null) {
            builder.setCancelable(cancelable);
        }
        // Each button is added only when its text is non-null, so a dialog can end up with no
        // buttons at all. The callbacks may be null and are handed to the listener wrappers as
        // they are.
        if (positiveText != null) {
            DialogCancelClickListener dialogCancelClickListener = new DialogCancelClickListener(onPositiveClick);
            builder.setPositiveButton(positiveText, dialogCancelClickListener);
        }
        if (negativeText != null) {
            DialogClickListener dialogClickListener = new DialogClickListener(onNegativeClick);
            builder.setNegativeButton(negativeText, dialogClickListener);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // The dismiss listener is attached even when onDismiss is null.
        builder.setOnDismissListener(new DialogDismissListener(onDismiss));
        // show() is called here, so the returned dialog is already on screen when callers get it.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog.show()");
        return alertDialog;
    }

    public static void showActivityPicker(AppCompatActivity activity, List list, Function2 onPick, Function1 textProvider, Function1 selectorProvider, Function1 onDismiss, int mask) {
        // the last callback is not passed on
        int dismissMask = mask & 16;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(textProvider, "textProvider");
        Intrinsics.checkNotNullParameter(selectorProvider, "selectorProvider");
        // The picker is built from the items, the pick callback and both providers, with null in
        // the last constructor slot.
        WheelPickerDialog wheelPickerDialog = new WheelPickerDialog<>(onPick, textProvider, selectorProvider, list, null);
        // The picker is shown on the activity's support fragment manager, so its lifetime follows
        // the activity. The tag is taken from the dialog itself.
        wheelPickerDialog.show(activity.getSupportFragmentManager(), wheelPickerDialog.getTag());
    }

    public static void showFragmentPicker(Fragment fragment, List list, Function2 onPick, Function1 textProvider, Function1 selectorProvider, Function1 onDismiss, int mask) {
        // the last callback is not passed on
        int dismissMask = mask & 16;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(textProvider, "textProvider");
        Intrinsics.checkNotNullParameter(selectorProvider, "selectorProvider");
        WheelPickerDialog wheelPickerDialog = new WheelPickerDialog<>(onPick, textProvider, selectorProvider, list, null);
        // Uses the fragment's child fragment manager, so the picker belongs to the fragment and
        // goes away with it, unlike in showActivityPicker.
        wheelPickerDialog.show(fragment.getChildFragmentManager(), wheelPickerDialog.getTag());
    }

    // Reads the whole stream in chunks that grow as more data arrives.
    public static byte[] toByteArray(InputStream stream) throws IOException {
        // Chunks are queued in read order so that joinChunks can copy them back in sequence.
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int chunkLimit = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // 2147483639 is Integer.MAX_VALUE minus 8, the cap on the total number of bytes read into
        // one array.
        while (totalRead < 2147483639) {
            // The last chunk is shrunk so that the running total can never pass the cap.
            int chunkSize = Math.min(chunkLimit, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = stream.read(chunk, offset, chunkSize - offset);
                // At the end of the stream only totalRead bytes are valid, which may leave the
                // last chunk partly empty; joinChunks trims it.
                if (read == -1) {
                    return joinChunks(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Chunk sizes grow fourfold while below 4096 (128, 512, 2048, 8192) and then double
            // (16384, 32768 and so on). The first three chunks hold 2688 bytes.
            long nextLimit = (long) chunkLimit * (chunkLimit < 4096 ? 4 : 2);
            if (nextLimit > 2147483647L) {
                chunkLimit = Integer.MAX_VALUE;
            } else {
                if (nextLimit < -2147483648L) {
                    chunkLimit = Integer.MIN_VALUE;
                    continue;
                }
                chunkLimit = (int) nextLimit;
            }
        }
        // Reaching the cap with more data still available is reported as an OutOfMemoryError. If
        // the stream ends exactly at the cap, the full array is returned.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }

    public static final boolean areNotificationsEnabled(Context context) {
        Iterable channels;
        Intrinsics.checkNotNullParameter(context, "<this>");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(this)");
        // The app-wide switch is checked first; if it is off, the channel settings are never
        // consulted.
        boolean enabled = notificationManager.areNotificationsEnabled();
        boolean blocked = true;
        if (!enabled) {
            return false;
        }
        // Before Android O there are no channels, so the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channels = notificationManager.getNotificationChannels();
        } else {
            channels = Collections.emptyList();
        }
        Intrinsics.checkNotNullExpressionValue(channels, "notificationManager.notificationChannels");
        // Example: with one channel at IMPORTANCE_DEFAULT and one at IMPORTANCE_NONE, the loop
        // stops at the NONE channel and the method returns false.
        Iterator it = channels.iterator();
        while (true) {
            if (!it.hasNext()) {
                blocked = false;
                break;
            }
            NotificationChannel notificationChannel = (NotificationChannel) it.next();
            // With no channels at all the result is true.
            blocked = NotificationManagerCompat.IMPORTANCE_NONE == notificationChannel.getImportance();
            if (blocked) {
                break;
            }
        }
        // a single blocked channel counts as notifications being off
        if (blocked) {
            return false;
        }
        return true;
    }

    public static final String resolveSubscriptionId(LocalStorage localStorage, String subscriptionID) {
        Intrinsics.checkNotNullParameter(localStorage, "<this>");
        Intrinsics.checkNotNullParameter(subscriptionID, "subscriptionID");
        try {
            // An empty id asks for the stored one. A non-empty id is saved together with the
            // current nanoTime and returned unchanged.
            if (subscriptionID.length() == 0) {
                String subsInfoString = localStorage.read("KEY_SUBSCRIPTION_INFO", String.class, "");
                if (subsInfoString != null && subsInfoString.length() != 0) {
                    Type pairType = new PairTypeToken().getType();
                    // The stored JSON is a Pair of id and timestamp, read back with the type from
                    // PairTypeToken. The second element is read through Number, so whichever
                    // numeric type Gson produces works.
                    Object parsed = new Gson().fromJson(subsInfoString, pairType);
                    Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(subsInfoString, pairType)");
                    Pair savedInfo = (Pair) parsed;
                    String savedId = (String) savedInfo.getFirst();
                    // Example: an id saved 10 hours of nanoTime earlier converts to 10, which is
                    // below 72, so it replaces the empty id. The conversion truncates, so 71.9
                    // hours still counts as 71, while at 80 hours the empty string is returned.
                    long savedAt = ((Number) savedInfo.getSecond()).longValue();
                    // a stored id is reused for 72 hours
                    if (TimeUnit.HOURS.convert(System.nanoTime() - savedAt, TimeUnit.NANOSECONDS) < 72L) {
                        subscriptionID = savedId;
                    }
                }
            } else {
                localStorage.write("KEY_SUBSCRIPTION_INFO", new Gson().toJson(new Pair<>(subscriptionID, System.nanoTime())), false);
            }
        } catch (Exception exception) {
            // Any failure, such as malformed stored JSON, is recorded in Crashlytics, and the
            // method returns whatever id it held at that point.
            Intrinsics.checkNotNullParameter(exception, "throwable");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return subscriptionID;
    }

    public static final void checkArgument(boolean condition) {
        // The thrown exception carries no message.
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static final <T> void requireSet(T value, Class<T> cls) {
        if (value == null) {
            // Example: a null value with String.class throws "java.lang.String must be set".
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static final <T> Flowable<BaseResponse<T>> checkResult(Flowable<BaseResponse<T>> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Upstream errors are replaced by the flow that ErrorMapper returns, and each emitted
        // response is then flat-mapped through ResponseMapper.
        Flowable mapped = source.onErrorResumeNext(ErrorMapper.INSTANCE);
        int bufferSize = Flowable.bufferSize();
        // With delayErrors false, the flow stops at the first inner error. The default buffer size
        // is used both as the concurrency limit and as the prefetch.
        return mapped.flatMap(ResponseMapper.INSTANCE, false, bufferSize, bufferSize);
    }

    public static byte[] joinChunks(Queue<byte[]> queue, int totalLength) {
        // An empty queue gives an empty array. toByteArray always queues a chunk before it reads,
        // so it never takes this path.
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] first = queue.remove();
        // When the first chunk holds exactly all the data, it is returned without copying.
        if (first.length == totalLength) {
            return first;
        }
        // copyOf both truncates an oversized first chunk and pads a short one to totalLength.
        // Example: chunks of 128 and 512 bytes with 300 bytes read take all 128 from the first
        // chunk and 172 from the second.
        byte[] joined = Arrays.copyOf(first, totalLength);
        int length = totalLength - first.length;
        // The loop stops once totalLength bytes are filled, so unread space in the last chunk is
        // dropped. The queue must hold at least that many bytes, or remove() throws.
        while (length > 0) {
            byte[] next = queue.remove();
            int min = Math.min(length, next.length);
            System.arraycopy(next, 0, joined, totalLength - length, min);
            length -= min;
        }
        return joined;
    }

    public static final float dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 16 dp at density 2.0 gives 32.0 px, with no rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static final <T> Flowable<T> subscribeOnIoObserveOnMain(Flowable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Subscription and upstream work run on the io scheduler, while items, errors and
        // completion are delivered on the Android main thread.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String escapeBytes(ByteString text) {
        StringBuilder sb = new StringBuilder(text.size());
        // Each byte is handled on its own, so a multibyte UTF-8 character becomes several octal
        // escapes.
        for (int i = 0; i < text.size(); i++) {
            byte current = text.byteAt(i);
            // 34 is the double quote, 39 the apostrophe and 92 the backslash; each gets a
            // backslash in front.
            if (current == 34) {
                sb.append("\\\"");
            } else if (current == 39) {
                sb.append("\\'");
            } else if (current != 92) {
                switch (current) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (current < 32 || current > 126) {
                            // non-printable bytes become octal escapes
                            sb.append('\\');
                            // The three digits come from the top 2, middle 3 and low 3 bits.
                            // Example: byte 0 becomes \000 and byte -56 (0xC8) becomes \310.
                            // Masking the first digit with 3 drops the sign bits that >>> leaves
                            // from the widened negative int.
                            sb.append((char) (((current >>> 6) & 3) + 48));
                            sb.append((char) (((current >>> 3) & 7) + 48));
                            sb.append((char) ((current & 7) + 48));
                            break;
                        } else {
                            sb.append((char) current);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static final <T extends Fragment> int getFragmentColor(T fragment, int colorRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        // Returns -1, which as an ARGB int is opaque white, when the fragment has no context, such
        // as before attach or after detach.
        return context == null ? -1 : ContextCompat.getColor(context, colorRes);
    }

    public static final AppPreferences getAppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context applicationContext = context.getApplicationContext();
        AppPreferences appPreferences = null;
        TalmelorApplication talmelorApplication = null;
        if (applicationContext instanceof TalmelorApplication) {
            talmelorApplication = (TalmelorApplication) applicationContext;
        }
        // Null when the application context is not a TalmelorApplication.
        if (talmelorApplication != null) {
            appPreferences = talmelorApplication.getPreferences();
        }
        return appPreferences;
    }

    public static final String getLanguageCode(Context context) {
        String language;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        String currentLanguage = locale.getLanguage();
        // Only Turkish and English are kept; any other language, for example "de", falls back to
        // "tr".
        if (Intrinsics.areEqual(currentLanguage, "tr") || Intrinsics.areEqual(locale.getLanguage(), "en")) {
            language = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "currentLocale.language");
        } else {
            language = "tr";
        }
        return language;
    }

    public static final <V> V getExtraOrDefault(Activity activity, String key, V defaultValue) {
        Bundle extras;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intent intent = activity.getIntent();
        Object value = null;
        // A missing intent, missing extras or a null value under the key all yield the default.
        if (!(intent == null || (extras = intent.getExtras()) == null)) {
            value = extras.get(key);
        }
        // The cast is unchecked, so a stored value of another type is returned as it is. It fails
        // with a ClassCastException only where the caller uses it as V.
        return value != null ? (V) value : defaultValue;
    }

    public static final int getTypeIndex(Context context, String type) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null type becomes "", which makes valueOf fail and keeps the OTHER fallback.
        if (type == null) {
            type = "";
        }
        Enum assetType = AssetType.OTHER;
        try {
            // valueOf matches the constant name exactly, case included. Any mismatch throws, the
            // exception is swallowed, and OTHER is kept.
            Enum parsed = Enum.valueOf(AssetType.class, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n        java.lang.Enum\u2026::class.java, type)\n    }");
            assetType = parsed;
        } catch (Exception ignored) {
        }
        // The switch is on ordinal, so the colors follow AssetType's declaration order. Reordering
        // or inserting constants changes which chart color each type gets, and an ordinal of 15 or
        // higher throws.
        switch (((AssetType) assetType).ordinal()) {
            case 0:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14: {
                // Seven ordinals share chart color 0. The branches use entries 0 to 6 of
                // getChartColors.
                return ((Number) AppPreferences.getChartColors().get(0)).intValue();
            }
            case 1: {
                return ((Number) AppPreferences.getChartColors().get(2)).intValue();
            }
            case 2: {
                return ((Number) AppPreferences.getChartColors().get(1)).intValue();
            }
            case 3:
            case 7: {
                return ((Number) AppPreferences.getChartColors().get(3)).intValue();
            }
            case 4: {
                return ((Number) AppPreferences.getChartColors().get(4)).intValue();
            }
            case 5:
                // Ordinal 5 gets -1 instead of a chart color.
                return -1;
            case 6: {
                return ((Number) AppPreferences.getChartColors().get(5)).intValue();
            }
            case 8: {
                return ((Number) AppPreferences.getChartColors().get(6)).intValue();
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String getErrorMessage(TalmelorException talmelorException, Context context) {
        Intrinsics.checkNotNullParameter(talmelorException, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String result;
        // errorCode is used as a string resource id. Without it, the generic message is shown and
        // the exception's own message is ignored.
        if (talmelorException.errorCode == null) {
            result = context.getString(R.string.general_error_message);
            Intrinsics.checkNotNullExpressionValue(result, "{\n        context.getStr\u2026eral_error_message)\n    }");
        } else {
            String message = talmelorException.getMessage();
            if (message == null || message.length() == 0) {
                Integer errorCode = talmelorException.errorCode;
                Intrinsics.checkNotNull(errorCode);
                result = context.getString(errorCode.intValue());
            } else {
                // Example: if the resource reads "Request failed" and the message is "timeout",
                // the result is "Request failed", a blank line, then "(timeout)".
                StringBuilder sb = new StringBuilder();
                Integer errorCode = talmelorException.errorCode;
                Intrinsics.checkNotNull(errorCode);
                sb.append(context.getString(errorCode.intValue()));
                sb.append("\n\n(");
                sb.append(talmelorException.getMessage());
                sb.append(')');
                result = sb.toString();
            }
            Intrinsics.checkNotNullExpressionValue(result, "{\n        if (message.is\u2026message)\"\n        }\n    }");
        }
        return result;
    }

    public static final String getCountryCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TalmelorApplication talmelorApplication = null;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof TalmelorApplication) {
            talmelorApplication = (TalmelorApplication) applicationContext;
        }
        // "TR" is returned when the application context is not a TalmelorApplication.
        return talmelorApplication == null ? "TR" : talmelorApplication.getPreferences().getLanguage();
    }

    public static String getTopicFromBundle(Bundle bundle) {
        // Example: "/topics/news" is returned whole, prefix included, while a value such as
        // "12345" or a missing key gives null.
        String from = bundle.getString("from");
        if (from == null || !from.startsWith("/topics/")) {
            return null;
        }
        return from;
    }

    public static DateFormat createDateFormat(int dateStyle, int timeStyle) {
        String datePattern;
        StringBuilder sb = new StringBuilder();
        // The styles follow DateFormat's constants: 0 FULL, 1 LONG, 2 MEDIUM, 3 SHORT. The date
        // style is checked first, so a bad date style throws before the time style is looked at.
        if (dateStyle != 0) {
            if (dateStyle == 1) {
                datePattern = "MMMM d, yyyy";
            } else if (dateStyle == 2) {
                datePattern = "MMM d, yyyy";
            } else if (dateStyle == 3) {
                datePattern = "M/d/yy";
            } else {
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
            }
        } else {
            datePattern = "EEEE, MMMM d, yyyy";
        }
        sb.append(datePattern);
        sb.append(" ");
        // FULL and LONG time share "h:mm:ss a z"; MEDIUM drops the zone and SHORT also drops the
        // seconds. Example: styles 2 and 3 give "MMM d, yyyy h:mm a".
        String timePattern = timeStyle != 0 ? timeStyle != 1 ? timeStyle != 2 ? timeStyle != 3 ? null : "h:mm a" : "h:mm:ss a" : "h:mm:ss a z" : "h:mm:ss a z";
        if (timePattern != null) {
            sb.append(timePattern);
            // Locale.US is fixed, so month names, day names and AM/PM are English whatever the
            // device locale.
            return new SimpleDateFormat(sb.toString(), Locale.US);
        }
        throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
    }

    public static final void hideKeyboard(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        Activity activity = null;
        // Nothing happens when the fragment has no context or its context is not an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null) {
                View currentFocus = activity.getCurrentFocus();
                // With nothing focused, a fresh unattached View supplies the window token. Flag 0
                // means no extra hide options.
                inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus).getWindowToken(), 0);
            }
        }
    }

    public static void logAnalyticsEvent(String event, Bundle bundle) {
        try {
            // getInstance throws IllegalStateException when the default app is not initialized.
            // The event is then dropped after a single error log.
            FirebaseApp.getInstance();
        } catch (IllegalStateException ignored) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        Bundle extras;
        // A null bundle is treated as empty, so the payload can then hold at most the message
        // type.
        if (bundle == null) {
            extras = new Bundle();
        } else {
            extras = bundle;
        }
        Bundle payload = new Bundle();
        // The campaign id and name are copied whenever present, even if empty, while the label and
        // channel below are skipped when empty.
        String campaignId = extras.getString("google.c.a.c_id");
        if (campaignId != null) {
            payload.putString("_nmid", campaignId);
        }
        String campaignName = extras.getString("google.c.a.c_l");
        if (campaignName != null) {
            payload.putString("_nmn", campaignName);
        }
        String messageLabel = extras.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            payload.putString("label", messageLabel);
        }
        String messageChannel = extras.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            payload.putString("message_channel", messageChannel);
        }
        String topicFromBundle = getTopicFromBundle(extras);
        if (topicFromBundle != null) {
            payload.putString("_nt", topicFromBundle);
        }
        String timestamp = extras.getString("google.c.a.ts");
        if (timestamp != null) {
            // A timestamp that is not a decimal int is logged as a warning and left out; the rest
            // of the payload is still sent.
            try {
                payload.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException exception) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", exception);
            }
        }
        String useDeviceTime = extras.containsKey("google.c.a.udt") ? extras.getString("google.c.a.udt") : null;
        if (useDeviceTime != null) {
            try {
                // Parsed and dropped on failure the same way as the timestamp.
                payload.putInt("_ndt", Integer.parseInt(useDeviceTime));
            } catch (NumberFormatException exception) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", exception);
            }
        }
        // Extras that NotificationParams recognizes as a notification are tagged "display" and all
        // others "data". The tag is attached only for the two event names checked next.
        String messageType = NotificationParams.isNotification(extras) ? "display" : "data";
        if ("_nr".equals(event) || "_nf".equals(event)) {
            payload.putString("_nmc", messageType);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + payload);
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // When the connector is absent, the event is not sent and a warning is logged. Otherwise
        // it is logged with origin "fcm".
        AnalyticsConnector analytics = firebaseApp.get(AnalyticsConnector.class);
        if (analytics != null) {
            analytics.logEvent("fcm", event, payload);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }
}
