package category;

/**
 * One entry of the room hall's "find friends" row: icon, Lottie animation (raw resource and its
 * image folder), title and description.
 */
public class FriendCategory {
    public final int iconRes;
    public final int animationRes;
    public final String title;
    public final String description;
    public final String imageFolder;

    public FriendCategory(int iconRes, int animationRes, String title, String description, String imageFolder) {
        this.iconRes = iconRes;
        this.animationRes = animationRes;
        this.title = title;
        this.description = description;
        this.imageFolder = imageFolder;
    }
}
