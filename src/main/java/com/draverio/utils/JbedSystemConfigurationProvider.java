/*
 * Loads a named properties file from the lib directory under java.home, as the default provider
 * behind SystemConfigurationProvider.get.
 */
package com.draverio.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.AccessController;
import java.util.Properties;

import sun.security.action.GetPropertyAction;

class JbedSystemConfigurationProvider extends SystemConfigurationProvider {
    
    protected Properties getProps(String name) {
        File      propFile;
        Properties props = new Properties();
        
        try {
            String sep = File.separator;
            // For example, the name "x.properties" resolves to <java.home>/lib/x.properties;
            // doPrivileged lets the java.home lookup run with this class's own permissions.
            propFile = new File((String)AccessController.doPrivileged(new GetPropertyAction("java.home"))+sep+"lib"+sep+name);

            props.load(new BufferedInputStream(new FileInputStream(propFile)));
        } catch (IOException ioe) {
            // A missing or unreadable file only prints a warning; the caller still gets a
            // Properties object, possibly empty, never null.
            System.err.println("Warning: load " + name +" properties failed");
        }

        return props;
    }
}
