/*
 * Seventeen fixed templates. The label is display text only, while the name and ordinal identify
 * an entry, so renaming or reordering entries changes what any saved name or ordinal refers to.
 */
package app.share

/**
 * The share card templates, one chip each in declaration order; label is the chip's text.
 * KnowledgeShareCard picks the card composable for each entry.
 */
enum class CardState(val label: String) {
    WARM_PAPER("暖纸"),
    SHORT_STORY("短篇"),
    PRESSED_FLOWER("压花"),
    BAMBOO_GROVE("竹林"),
    MOVIE_POSTER("电影海报"),
    NIGHT_SKY("夜空"),
    DAWN_GRADIENT("晨光"),
    DIARY_PAPER("日记纸"),
    VINTAGE_PHOTO("复古杂志"),
    LETTER_PAPER("信纸报刊"),
    NEON_DARK("暗金"),
    MINIMAL_WHITE("极简白"),
    SEAL_RED("朱印"),
    STAMP_ARCH("邮戳"),
    DRAWN_FRAME("画框"),
    TRAVEL_TICKET("车票"),
    LAMP_LIT_READING("灯下阅读"),
}
