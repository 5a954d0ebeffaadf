/*
 * Forwards every Glide setup hook to one SetupGlide instance made at construction. Builder
 * options, component registration and the manifest-parsing choice all come from that object, so
 * changes to Glide's setup belong in SetupGlide rather than here.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telmevan.network_connection.SetupGlide;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's @GlideModule (there is no annotation
 * processing in this build): Glide looks this class up by name and runs SetupGlide through it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SetupGlide appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new SetupGlide();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means this class asks Glide to skip none of the other modules it finds.
        return Collections.emptySet();
    }
}
