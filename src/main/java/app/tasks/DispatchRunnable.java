/*
 * Runs one of four actions chosen by kind, casting target to the type that action needs. Kind 0
 * calls cancel(true) on the request's d field, 1 fetches a font and builds emoji metadata for
 * loader.h, 2 calls to() on the target, and any other value passes the target to h_2.v. A target
 * that does not match its kind throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;

import java.nio.MappedByteBuffer;

import typeface.FontEntry;
import tracing.Tracer;
import typeface.FontFiles;
import typeface.TypefaceFactory;

/**
 * 按编号执行不同代码片段的可执行类
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final androidx.camera.core.p_2 request = (androidx.camera.core.p_2) this.target;
                request.d.cancel(true);
                return;
            case 1:
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.target;
                // When loader.h is null, checked under the loader.d lock, the font is never
                // fetched at all.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                // Any failure from fetching through building the repository, including the
                // RuntimeExceptions thrown below, reaches the catch and is reported to loader.h if
                // it is still set; loader.b() runs on both paths.
                try {
                    // 检索字体文件
                    final FontEntry font = loader.d();
                    final int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Only result code 0 goes on; any other code, 2 included, throws and is
                    // reported through the catch.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.o_2 repo;
                    try {
                        // Each of the two begin calls is paired with a finally that calls end, so
                        // both sections close in reverse order even when building fails.
                        int level = Tracer.level;
                        Tracer.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        // 构建字体类型
                        final Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontEntry[]{font}, 0);
                        final MappedByteBuffer buffer = FontFiles.map(loader.a, font.uri);
                        // A null typeface and a null mapped buffer both throw, so the repository
                        // is built only when both exist.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracer.Section.begin("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer));
                        } finally {
                            Tracer.Section.end();
                        }
                    } finally {
                        Tracer.Section.end();
                    }
                    // loader.h is read again under the lock; if it is null by now, the built
                    // repository is not delivered.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 2:
                ((com.applovin.impl.adview.activity.b.e_2) this.target).to();
                return;
            default:
                com.applovin.impl.sdk.a.h_2.v((com.applovin.impl.sdk.a.h_2) this.target);
                return;
        }
    }
}
