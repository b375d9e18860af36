/*
 * Adds CORS headers to each response passing through this Jersey response filter, taking the
 * allowed origin from the resource configuration.
 */
package com.hp.sdn.rs.misc;

import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.ContainerResponse;
import com.sun.jersey.spi.container.ContainerResponseFilter;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.MultivaluedMap;

/***
 * Tags the response with a CORS header reflecting the allowed hosts to talk to the App Server.
 */
public class CrossDomainFilter implements ContainerResponseFilter
{
    @Context private ResourceConfig rc;

    @Override
    public ContainerResponse filter(ContainerRequest request, ContainerResponse response)
    {
        MultivaluedMap<String, Object> headers = response.getHttpHeaders();
        // putSingle replaces any earlier value, so the origin always comes from the
        // com.hp.sdn.rs.AllowsDomains property.
        headers.putSingle("Access-Control-Allow-Origin", rc.getProperty("com.hp.sdn.rs.AllowsDomains"));
        headers.putSingle("Access-Control-Allow-Methods", "GET, POST, PUT, HEAD, PATCH");
        // Listing X-Auth-Token lets cross-origin browser clients send the authentication token
        // header.
        headers.putSingle("Access-Control-Allow-Headers", "Content-Type, Accept, X-Auth-Token");

        // The same response object is returned, now carrying the added headers.
        return response;
    }
}
