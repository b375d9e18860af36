package com.hp.sdn.adm.system;

/**
 * A controller system.
 */
public class System {
    /**
     * Inside this package, this class name shadows java.lang.System, so JDK calls need the full
     * name.
     */
    private final String version;

    public System(String version) {
        this.version = version;
    }

    /**
     * Returns the build version of the controller software.
     *
     * @return build version
     */
    public String version() {
        return version;
    }
}
