/*
 * Constants for downloads: the folder name for downloaded files and the address of the zip to
 * fetch.
 */
package com.brirovo.minectaftmod;

public class Utils {

    // Название каталога для загружаемых полей

    public final static String downloadDirectory = "Download";
	public final static String downloadZipUrl = "https://drive.google.com/uc?export=download&id=EXAMPLE_FILE_ID_A";

}
