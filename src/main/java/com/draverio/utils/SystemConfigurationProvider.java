/*
 * Serves named Properties through one provider chosen on first use. The provider class comes from
 * the system property named after this class, defaulting to JbedSystemConfigurationProvider. If it
 * cannot be loaded, every get returns an empty Properties.
 */
package com.draverio.utils;

import java.security.AccessController;
import java.util.Properties;

import sun.security.action.GetPropertyAction;

public abstract class SystemConfigurationProvider {

    static SystemConfigurationProvider instance = null;
    /**
     * Set even when loading failed, so a failed lookup is not retried and instance stays null.
     */
    static boolean inited = false;
    
    static void init() {
        
        if(inited) return;
        
        String propertyProvider =
                (String)AccessController.doPrivileged(
                        new GetPropertyAction("com.draverio.utils.SystemConfigurationProvider",
                                "com.draverio.utils.JbedSystemConfigurationProvider"));
        
        try {
            // The named class must extend this class and have an accessible no-argument
            // constructor.
            instance = (SystemConfigurationProvider)(Class.forName(propertyProvider).newInstance());
        } catch(ClassNotFoundException cnfe) {
            System.err.println("WARNING: SystemConfigurationProvider "+propertyProvider+" not found!");
        } catch(InstantiationException ie) {
            System.err.println("WARNING: instantiation of "+propertyProvider+" failed!");
        } catch(IllegalAccessException iae) {
            System.err.println("WARNING: cannot access "+propertyProvider);
        } 
        inited = true;
    }
    
    public static Properties get(String key) {
      synchronized(SystemConfigurationProvider.class)
      {
        // The class lock keeps concurrent first calls from running init twice.
        if(instance == null) init();
      }
        if(instance != null) {
            return instance.getProps(key);
        } else {
            return new Properties();
        }
    }
    
    /**
     * Subclasses return the properties for the given name.
     */
    protected abstract Properties getProps(String key);


}
