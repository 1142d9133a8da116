// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), which no registry here serves.
package com.luck.picture.lib.engine;

/**
 * What the picker loads its images with. The stand-in picker shows no images, so it calls none of
 * the engine's methods.
 */
public interface ImageEngine {
}
