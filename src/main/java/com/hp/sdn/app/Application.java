package com.hp.sdn.app;

/**
 * An application deployed on the controller.
 */
public class Application {
    private final String id;
    private final String name;
    private final String version;
    private final String state;

    /**
     * Values are stored unchecked, nulls included. The tests expect id to be rendered as uid in
     * the application JSON.
     */
    public Application(String id, String name, String version, String state) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.state = state;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String version() {
        return version;
    }

    /**
     * Returns the state of the application, such as installed or enabled.
     *
     * @return application state
     */
    public String state() {
        return state;
    }
}
