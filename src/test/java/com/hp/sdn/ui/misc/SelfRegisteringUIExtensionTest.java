/*
 * Checks with a registry that logs each call that the extension adds itself once a registry is
 * bound and removes itself from that same registry on stop. Unbinding a different registry leaves
 * the bound one in place, while unbinding the bound one means stop removes nothing.
 */
package com.hp.sdn.ui.misc;

import static org.junit.Assert.assertEquals;

import com.hp.util.ski.AbstractUIExtension;
import com.hp.util.ski.UIExtensionRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SelfRegisteringUIExtensionTest {

    private static class Registry implements UIExtensionRegistry {
        /**
         * Call log; its toString is compared to the expected order of adds and removes.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void add(AbstractUIExtension extension) {
            calls.add("add " + extension.name());
        }

        @Override
        public void remove(String name) {
            calls.add("remove " + name);
        }
    }

    private static class Extension extends SelfRegisteringUIExtension {
        Extension() {
            // "topo" is the name that shows up in the logged add and remove calls.
            super("topo", "/topo", Extension.class);
        }
    }

    @Test
    public void addsItselfOnBindAndRemovesItselfOnStop() {
        Extension ext = new Extension();
        Registry registry = new Registry();
        ext.bindUIExtensionRegistry(registry);
        // A different registry instance is unbound, so the extension keeps the first one and stop
        // still removes from it.
        ext.unbindUIExtensionRegistry(new Registry());
        ext.stop();
        assertEquals("[add topo, remove topo]", registry.calls.toString());
    }

    @Test
    public void stopAfterUnbindRemovesNothing() {
        Extension ext = new Extension();
        Registry registry = new Registry();
        ext.bindUIExtensionRegistry(registry);
        // Unbinding the bound registry itself means stop has nowhere to remove from, so only the
        // add is logged.
        ext.unbindUIExtensionRegistry(registry);
        ext.stop();
        assertEquals("[add topo]", registry.calls.toString());
    }
}
