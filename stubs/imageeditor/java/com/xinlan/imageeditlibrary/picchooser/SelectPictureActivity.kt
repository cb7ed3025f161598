// Stand-in for the image editor library's SelectPictureActivity (the library is on no registry): its picture
// chooser. Nothing in the app starts it (images are picked with PictureSelector); it exists because the
// committed Hilt injector names it.
package com.xinlan.imageeditlibrary.picchooser

import androidx.appcompat.app.AppCompatActivity

class SelectPictureActivity : AppCompatActivity()
