/*
 * Reads the component descriptor from the classpath and, for each of its 45 reference elements,
 * finds the bind and unbind methods by the names and interface the descriptor gives. A do-nothing
 * proxy of the interface is bound with a "service.id" property, looked up in
 * ServiceLocator.INSTANCE by that property, then unbound. The next reference is tried only once
 * the locator holds no service of that type.
 */
package com.hp.sdn.rs.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Binds and unbinds every reference of the component descriptor the way the
 * component runtime does: by the method names the descriptor gives.
 */
public class ServiceAssistantTest {

    @Test
    public void everyReferenceRegistersAndRemovesUnderItsInterface() throws Exception {
        NodeList refs;
        try (InputStream xml = getClass().getResourceAsStream(
                "/OSGI-INF/com.hp.sdn.rs.misc.ServiceAssistant.xml")) {
            refs = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(xml).getElementsByTagName("reference");
        }
        // Pins the reference count, so adding or removing a reference in the descriptor fails here
        // until this number changes.
        assertEquals(45, refs.getLength());

        ServiceAssistant sa = new ServiceAssistant();
        for (int i = 0; i < refs.getLength(); i++) {
            Element ref = (Element) refs.item(i);
            Class<?> type = Class.forName(ref.getAttribute("interface"));
            // bind must take (interface, Map) and unbind must take (interface); any other
            // signature throws NoSuchMethodException.
            Method bind = ServiceAssistant.class.getDeclaredMethod(ref.getAttribute("bind"), type, Map.class);
            Method unbind = ServiceAssistant.class.getDeclaredMethod(ref.getAttribute("unbind"), type);
            // setAccessible allows invoking these methods even if they are not public.
            bind.setAccessible(true);
            unbind.setAccessible(true);
            Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                                                    (p, m, a) -> null);

            // The id is stored as an Integer but looked up as the string "" + i, so matching is
            // expected by the value's string form.
            bind.invoke(sa, service, Collections.singletonMap("service.id", i));
            assertSame(type.getName(), service,
                       ServiceLocator.INSTANCE.get(type, new ServiceProperty("service.id", "" + i)));
            unbind.invoke(sa, service);
            // A plain type lookup returning null shows that unbind removed the service.
            assertNull(type.getName(), ServiceLocator.INSTANCE.get(type));
        }
    }
}
