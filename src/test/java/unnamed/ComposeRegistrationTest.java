/*
 * Checks that a kind 19 MultiRoleHolder registers a function definition with a FunctionRegistrar
 * and records three TypeHolders for it: a holder slot and two int slots. TypeCache.cache is static
 * and shared between tests, so it is cleared after each one. The second test seeds the cache to
 * show that one entry keyed by Integer.class is reused for both int slots while the holder slot is
 * built separately.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import expo.modules.kotlin.views.ComposeFunctionHolder;

import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;

public class ComposeRegistrationTest {
    private final FunctionRegistrar registrar = new FunctionRegistrar();

    private TypeHolder[] register() {
        // registerFunction returns a FunctionResult that names the function and has kind 1; the
        // TypeHolder array is then read back from the registrar's map by that name.
        FunctionResult result = (FunctionResult) new MultiRoleHolder(19, this.registrar).registerFunction(new FunctionDefinition("render"));
        assertEquals(List.of("render", 1), List.of(result.name, result.kind));
        return this.registrar.functions.get("render");
    }

    @After
    public void clearCache() {
        // Without this, an entry seeded by one test would leak into later tests.
        TypeCache.cache.clear();
    }

    @Test
    public void registersTheHolderAndTwoInts() {
        TypeHolder[] types = register();
        assertEquals(List.of(ConverterSlot.HOLDER, ConverterSlot.FIRST_INT, ConverterSlot.SECOND_INT),
                List.of(types[0].info.slot, types[1].info.slot, types[2].info.slot));
        TypeArgument holder = types[0].info.type.type;
        // The holder slot's type is ComposeFunctionHolder parameterised by ComposeScope, and both
        // other slots use primitive int.
        assertEquals(List.of(ComposeFunctionHolder.class, ComposeScope.class, int.class, int.class),
                List.of(holder.classifier, holder.arguments.get(0).classifier, types[1].info.type.type.classifier,
                        types[2].info.type.type.classifier));
    }

    @Test
    public void cachedIntHolderServesBothIntSlots() {
        TypeHolder cached = new TypeHolder(TypeInfos.fromType(Reflection.typeOf(int.class)), null);
        // The key pairs the boxed Integer class with false, which is the key the int slots are
        // served from, as the same-instance asserts show.
        TypeCache.cache.put(new Pair<>(Integer.class, false), cached);
        TypeHolder[] types = register();
        // The holder slot is not taken from the cache; only the two int slots are.
        assertNotSame(cached, types[0]);
        assertSame(cached, types[1]);
        assertSame(cached, types[2]);
    }
}
