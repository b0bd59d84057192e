package com.alpha.nouman.mysocialbundle;

/**
 * Singleton, Used as a DTO which helps you to set the Package Name and then use it later.
 */
public class PackageNameDTO {
    public String PakgName;
    private static PackageNameDTO instance;

    /**
     * Creates the one shared instance lazily; every caller reads and writes the same PakgName.
     */
    public static PackageNameDTO getInstance() {
        if (instance == null)
            instance = new PackageNameDTO();

        return instance;
    }

    private PackageNameDTO() {

    }

}
