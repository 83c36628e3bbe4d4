package com.sybelio.library.papercalculaterecognition.model;

/**
 * A picture of the phone's gallery in the image picker: its media id, file name and path,
 * whether it is chosen, and the angle it is turned by.
 */
public class Image {

    public long id;
    public String name;
    public String path;
    public boolean isSelected;
    public int angle;

    public Image(long id, String name, String path, boolean isSelected, int angle) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
        this.angle = angle;
    }
}
