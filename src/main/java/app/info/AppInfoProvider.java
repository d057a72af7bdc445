/*
 * Builds a component from a container in one of two ways, picked by kind. The context path looks
 * up the container's Context, reads a single string, and returns it paired with traceName as an
 * InfoValue. The traced path treats source as a TracedComponent and calls its factory inside a
 * named trace section. The source object must match the kind, because each branch casts it without
 * checking. In the context path, traceName is used only as the InfoValue's first argument and
 * never as a trace label.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import app.component.ComponentContainer;
import app.runnable.ComponentFactory;
import app.runnable.TracedComponent;
import app.shared.KindedInfo;

import com.google.firebase.FirebaseCommonRegistrar;

public final class AppInfoProvider implements ComponentFactory {
    public final int kind;
    public final String traceName;
    public final Object source;
    
    public AppInfoProvider(final String traceName, final Object source, final int kind) {
        this.kind = kind;
        this.traceName = traceName;
        this.source = source;
    }
    
    // Kind 0 reads an app or device value from the context; any other kind runs a component factory inside a trace section.
    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (kind) {
            default: {
                final TracedComponent component = (TracedComponent)source;
                // The finally block ends the section even when the factory throws, so the begin
                // and end calls stay paired on this thread.
                try {
                    Trace.beginSection(traceName);
                    return component.factory.create(componentContainer);
                }
                finally {
                    Trace.endSection();
                }
            }
            case 0: {
                final InfoExtractor extractor = (InfoExtractor)source;
                final Context context = componentContainer.get(Context.class);
                // The value chosen depends on the extractor's own kind, not on this object's kind:
                // 1 gives the target SDK, 2 gives the min SDK, 3 gives the device type, and any
                // other value gives the installer package.
                final int infoKind = ((KindedInfo)extractor).kind;
                // The value stays empty when no branch finds anything, for example a phone that
                // matches none of the four features in case 3, or a missing ApplicationInfo.
                String value = "";
                switch (infoKind) {
                    case 1: {
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 2: {
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 3: {
                        final int sdk = Build.VERSION.SDK_INT;
                        // The features are tested in the order tv, watch, auto, embedded, and the
                        // first match wins, so a device reporting both television and watch
                        // becomes "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        // The embedded test runs only on API 26 and up; on API 25 the sdk check
                        // fails first and the value stays empty.
                        if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        // getInstallerPackageName can return null, and in that case the value
                        // stays empty instead of going through safeValue.
                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                    }
                }
                return new InfoValue(traceName, value);
            }
        }
    }
}
