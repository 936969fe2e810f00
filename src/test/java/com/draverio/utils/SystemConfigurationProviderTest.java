/*
 * Tests how SystemConfigurationProvider.get picks its source: by default it reads properties files
 * from the lib folder under java.home; a class named by the system property PROVIDER is used
 * instead; and a name that can't be loaded gives empty properties. Each test first clears the
 * provider's static instance and inited flag, and afterwards restores java.home and clears the
 * provider property, so no test depends on another's settings.
 */
package com.draverio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SystemConfigurationProviderTest {

    /**
     * The provider's class name, used here as the system property that picks a provider class.
     */
    private static final String PROVIDER = "com.draverio.utils.SystemConfigurationProvider";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private String javaHome;

    /**
     * Returns the key it was given under "asked", showing that get passes the key to getProps
     * unchanged.
     */
    public static class NameProvider extends SystemConfigurationProvider {
        protected Properties getProps(String key) {
            Properties props = new Properties();
            props.setProperty("asked", key);
            return props;
        }
    }

    @Before public void reset() {
        // Saved so restore can put it back after a test points java.home elsewhere.
        javaHome = System.getProperty("java.home");
        SystemConfigurationProvider.instance = null;
        SystemConfigurationProvider.inited = false;
    }

    @After public void restore() {
        System.setProperty("java.home", javaHome);
        System.clearProperty(PROVIDER);
    }

    @Test public void defaultProviderReadsJavaHomeLib() throws Exception {
        File lib = tmp.newFolder("lib");
        Files.write(new File(lib, "test.properties").toPath(), "key=value\n".getBytes());
        // With java.home set to the temp folder, get finds lib/test.properties written above.
        System.setProperty("java.home", tmp.getRoot().getPath());

        assertEquals("value", SystemConfigurationProvider.get("test.properties").getProperty("key"));
        // A missing file gives empty properties, neither null nor an exception.
        assertTrue(SystemConfigurationProvider.get("missing.properties").isEmpty());
    }

    @Test public void providerNamedBySystemPropertyIsAsked() {
        System.setProperty(PROVIDER, NameProvider.class.getName());
        assertEquals("x.properties", SystemConfigurationProvider.get("x.properties").getProperty("asked"));
    }

    @Test public void unknownProviderGivesEmptyProperties() {
        System.setProperty(PROVIDER, "com.draverio.utils.NoSuchProvider");
        // A provider class that can't be loaded still gives empty properties rather than an
        // exception.
        assertTrue(SystemConfigurationProvider.get("psfontj2d.properties").isEmpty());
    }
}
