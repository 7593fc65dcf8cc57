/*
 * Provides a Koin module with no definitions, built once during class initialization and returned
 * by getEmptyModule on every call; loading it adds no bindings.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyModules {
    public static final EmptyModules instance = new EmptyModules();
    private static final Module emptyModule = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object module) {
            return defineEmptyModule$lambda$0((Module) module);
        }
    });

    private EmptyModules() {
    }

    /**
     * Adds nothing to the module; Unit only fills the declaration's return type.
     */
    private static final Unit defineEmptyModule$lambda$0(Module module) {
        return Unit.INSTANCE;
    }

    public final Module getEmptyModule() {
        return emptyModule;
    }
}
