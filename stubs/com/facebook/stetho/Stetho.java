// Stand-in for Stetho (Facebook's debug bridge; not served by the registry). It served the app to Chrome
// DevTools over a local socket; no debugger attaches under the host here, so initializing only records
// that it was done and what was enabled.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private static volatile Initializer initialized;

    private Stetho() {
    }

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder(context);
    }

    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider();
    }

    public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
        return new InspectorModulesProvider();
    }

    public static void initialize(Initializer initializer) {
        // Only stores the initializer; the library's initialize starts the dumpapp and WebKit
        // inspector servers.
        initialized = initializer;
    }

    public static final class DumperPluginsProvider {
        private DumperPluginsProvider() {
        }
    }

    public static final class InspectorModulesProvider {
        private InspectorModulesProvider() {
        }
    }

    public static final class Initializer {
        private final Context context;
        private final DumperPluginsProvider dumperPlugins;
        private final InspectorModulesProvider inspectorModules;

        private Initializer(InitializerBuilder builder) {
            context = builder.context;
            dumperPlugins = builder.dumperPlugins;
            inspectorModules = builder.inspectorModules;
        }
    }

    public static final class InitializerBuilder {
        private final Context context;
        private DumperPluginsProvider dumperPlugins;
        private InspectorModulesProvider inspectorModules;

        private InitializerBuilder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider plugins) {
            dumperPlugins = plugins;
            return this;
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider modules) {
            inspectorModules = modules;
            return this;
        }

        public Initializer build() {
            return new Initializer(this);
        }
    }
}
