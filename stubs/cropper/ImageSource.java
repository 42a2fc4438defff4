// Stand-in for the image cropper's CropImageActivity.Source under a renamed package (same constants, same order).
package cropper;

public enum ImageSource {
    CAMERA,
    GALLERY
}
