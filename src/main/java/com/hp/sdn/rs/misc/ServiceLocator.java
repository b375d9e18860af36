package com.hp.sdn.rs.misc;

import com.hp.sdn.misc.SdnLog;
import com.hp.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.slf4j.Logger;

/**
 * A shim that allows services to be located at method-invocation time.
 * <p/>
 * This locator mechanism allows for services to be qualified by property.
 * Services are registered under their class together with a set of
 * properties, and looked up by class and a set of required properties.
 */

public enum ServiceLocator
{
    /**
     * Enum singleton. Every access to the map goes through a synchronized method, so the plain
     * HashMap and ArrayLists need no other locking.
     */
    INSTANCE;


    private static final Logger log = SdnLog.RS.getLogger();
    private static final ResourceBundle RES =
            ResourceUtils.getBundledResource(ServiceLocator.class,
                                             "serviceLocator");
    private static final String MSG_REGISTER = RES.getString("msg_register");
    private static final String MSG_UNREGISTER = RES.getString("msg_unregister");

    /**
     * Keeps each class's registrations in the order they were made. get returns the earliest
     * match, so a later service with the same properties never displaces an earlier one.
     */
    private Map<Class<?>, List<ServiceAndProperty>> services = new HashMap<>();


    /**
     * Gets the first service of the given class that is registered with the
     * specified properties, or null if there is none.
     */
    @SuppressWarnings("unchecked")  // The cast back to T is okay
    public synchronized <T> T get(final Class<T> serviceClass,
                                  final ServiceProperty... properties)
    {
        // With no properties, every registration matches and the first one registered is returned.
        List<ServiceAndProperty> serviceList = services.get(serviceClass);
        if (serviceList == null) {
            return null;
        }

        for(ServiceAndProperty prop: serviceList) {
            if (prop.contains(properties)) {
                return (T)prop.getService();
            }
        }

        // If no match (i.e., nobody registered this service with the
        // specified properties), return null.

        return null;
    }

    public synchronized <T> void register(final Class<T> serviceClass,
                                          final T service,
                                          final Map<String, Object> properties)
    {
        log.info(MSG_REGISTER, serviceClass.getName());

        Set<ServiceProperty> propSet = new HashSet<>();
        if (properties != null) {
            for(Map.Entry<String, Object> entry: properties.entrySet()) {
                // Values are stored in their toString form, so lookups must compare string values.
                // Every map value must be non-null, or this throws NullPointerException.
                propSet.add(new ServiceProperty(entry.getKey(),
                                                entry.getValue().toString()));
            }
        }

        ServiceAndProperty sp = new ServiceAndProperty(service, propSet);

        List<ServiceAndProperty> serviceList = services.get(serviceClass);

        if (serviceList == null) {
            serviceList = new ArrayList<>();
            services.put(serviceClass, serviceList);
        }

        serviceList.add(sp);
    }

    public synchronized <T> void unregister(final Class<T> serviceClass,
                                            final T service)
    {
        log.info(MSG_UNREGISTER, serviceClass.getName());

        List<ServiceAndProperty> serviceList = services.get(serviceClass);
        if (serviceList == null) {
            return;
        }

        ServiceAndProperty toDelete = null;
        // Removal is by identity, and only the first matching registration is removed; a service
        // registered twice stays registered once.
        for(ServiceAndProperty prop: serviceList) {
            if (prop.getService() == service) {
                toDelete = prop;
                break;
            }
        }

        // Unregistering a service that was never registered does nothing.
        if (toDelete != null) {
            serviceList.remove(toDelete);
        }
    }

    /**
     * Drops every registration for every class.
     */
    synchronized void clearServices()
    {
        services.clear();
    }


    private static class ServiceAndProperty
    {
        Object service;
        Set<ServiceProperty> props;

        public ServiceAndProperty(Object service,
                                  Set<ServiceProperty> props)
        {
            this.service = service;
            this.props = props;
        }

        public Object getService()
        {
            return service;
        }

        /**
         * True only if every requested property is satisfied, so an empty request matches. A
         * requested property with a null value needs only a name match. Any other property must be
         * an equal element of the HashSet.
         */
        public boolean contains(ServiceProperty... properties)
        {
            for(ServiceProperty prop: properties) {

                // If the value of the property is not supplied, just find
                // a property with a matching name.

                if (prop.getValue() == null) {
                    boolean found = false;
                    for(ServiceProperty ourProp: props) {
                        if (ourProp.getName().equals(prop.getName())) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        return false;
                    }
                } else if (!props.contains(prop)) {
                    return false;
                }
            }

            return true;
        }


    }

}
