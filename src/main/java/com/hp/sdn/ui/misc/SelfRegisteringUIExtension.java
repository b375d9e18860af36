/*
 * Ties registry membership to the declarative-services lifecycle: bind stores the registry and
 * adds this extension, unbind drops the stored reference, and deactivation removes the extension
 * by name if a registry is still held.
 */
package com.hp.sdn.ui.misc;

import com.hp.util.ski.AbstractUIExtension;
import com.hp.util.ski.UIExtensionRegistry;

import org.apache.felix.scr.annotations.Component;
import org.apache.felix.scr.annotations.Deactivate;
import org.apache.felix.scr.annotations.Reference;
import org.apache.felix.scr.annotations.ReferenceCardinality;
import org.apache.felix.scr.annotations.ReferencePolicy;

/**
 * A user interface extension that registers itself with the
 * UIExtensionRegistry when the registry is bound, and removes itself from
 * the registry when deactivated. Subclassing it declares the reference to
 * the UIExtensionRegistry.
 */
@Component(componentAbstract = true)
public abstract class SelfRegisteringUIExtension extends AbstractUIExtension
{
    @Reference(name = "UIExtensionRegistry", policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_UNARY)
    private volatile UIExtensionRegistry uxrs;

    protected void bindUIExtensionRegistry(UIExtensionRegistry registry)
    {
        uxrs = registry;
        uxrs.add(this);
    }

    protected void unbindUIExtensionRegistry(UIExtensionRegistry registry)
    {
        // The reference is cleared only when the departing registry is the one held, so a stale
        // unbind after a rebind keeps the newer registry.
        if (uxrs == registry)
        {
            uxrs = null;
        }
    }

    @Deactivate
    protected void stop()
    {
        if (uxrs != null)
        {
            uxrs.remove(name());
        }
    }

    protected SelfRegisteringUIExtension(String name, String path,
                                         Class<?> referenceClass)
    {
        // The index defaults to the name's hashCode, so equal names give equal indices; for
        // example, the name "a" gets index 97.
        this(name, name.hashCode(), path, referenceClass);
    }

    protected SelfRegisteringUIExtension(String name, int index, String path,
                                         Class<?> referenceClass)
    {
        super(name, index, path, referenceClass);
    }
}
