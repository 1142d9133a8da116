package com.example.droidplugindemo.page.imaging.core;

/**
 * Editing mode. NONE means no doodle, mosaic or clip tool is active.
 */
public enum  IMGMode {
    /** 没有模式 */
    NONE,
    /** 涂鸦模式 */
    DOODLE,
    /** 马赛克模式 */
    MOSAIC,
    /** 裁剪模式 */
    CLIP
}
