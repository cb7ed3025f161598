/*
 * Stand-in for libphoto-core.so, the maker's native ID-photo core behind com.sl.zjz.core.ZjzCore,
 * which can't be had. Plain segmentation instead of its models: the background is every pixel
 * close to the border's colour that a flood fill from the border reaches. Image I/O: stb.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define STB_IMAGE_STATIC
#define STB_IMAGE_IMPLEMENTATION
#include <stb/stb_image.h>
#define STB_IMAGE_WRITE_STATIC
#define STB_IMAGE_WRITE_IMPLEMENTATION
#include <stb/stb_image_write.h>
#if __has_include(<stb/stb_image_resize.h>) && !defined(PHOTO_CORE_OWN_RESIZE)
#define STB_IMAGE_RESIZE_STATIC
#define STB_IMAGE_RESIZE_IMPLEMENTATION
#include <stb/stb_image_resize.h>
#define HAVE_STBIR 1
#endif

typedef struct {
    unsigned char *src;   /* opened image, RGBA */
    int sw, sh;
    unsigned char *mask;  /* alpha image from setAlphaImage, 1 channel, or NULL */
    int mw, mh;
    unsigned char *out;   /* src scaled to ow x oh, RGBA */
    unsigned char *alpha; /* foreground alpha of out, NULL until prepared */
    int ow, oh;
} Core;

static unsigned char *resize(const unsigned char *in, int w, int h, int stride, int ch, int ow, int oh) {
    unsigned char *o = malloc((size_t) ow * oh * ch);
    if (!o) return NULL;
#ifdef HAVE_STBIR
    stbir_resize_uint8(in, w, h, stride, o, ow, oh, 0, ch);
#else
    for (int y = 0; y < oh; y++) {
        float fy = (y + 0.5f) * h / oh - 0.5f; if (fy < 0) fy = 0;
        int y0 = (int) fy, y1 = y0 + 1 < h ? y0 + 1 : y0; float ty = fy - y0;
        for (int x = 0; x < ow; x++) {
            float fx = (x + 0.5f) * w / ow - 0.5f; if (fx < 0) fx = 0;
            int x0 = (int) fx, x1 = x0 + 1 < w ? x0 + 1 : x0; float tx = fx - x0;
            for (int c = 0; c < ch; c++) {
                float a = in[y0 * stride + x0 * ch + c] * (1 - tx) + in[y0 * stride + x1 * ch + c] * tx;
                float b = in[y1 * stride + x0 * ch + c] * (1 - tx) + in[y1 * stride + x1 * ch + c] * tx;
                o[((size_t) y * ow + x) * ch + c] = (unsigned char) (a * (1 - ty) + b * ty + 0.5f);
            }
        }
    }
#endif
    return o;
}

/* Scales to fill ow x oh keeping the aspect ratio; the centre is kept, the overhang cropped. */
static unsigned char *cover(const unsigned char *in, int w, int h, int ch, int ow, int oh) {
    int cw = w, chh = h, x0 = 0, y0 = 0;
    if ((long long) w * oh > (long long) ow * h) { cw = (int) ((long long) h * ow / oh); x0 = (w - cw) / 2; }
    else { chh = (int) ((long long) w * oh / ow); y0 = (h - chh) / 2; }
    if (cw < 1) cw = 1;
    if (chh < 1) chh = 1;
    return resize(in + ((size_t) y0 * w + x0) * ch, cw, chh, w * ch, ch, ow, oh);
}

static int median(const int *hist, int n) {
    int acc = 0, i = 0;
    for (; i < 511; i++) if ((acc += hist[i]) * 2 >= n) break;
    return i;
}

/* Foreground alpha (255 figure, 0 background) of an RGBA image. */
static unsigned char *segment(const unsigned char *p, int w, int h) {
    size_t n = (size_t) w * h;
    unsigned char *a = malloc(n), *seen = calloc(n, 1);
    int *stack = malloc(n * sizeof(int));
    if (!a || !seen || !stack) { free(a); free(seen); free(stack); return NULL; }
    /* background colour: per-channel median of the border; tolerance from their spread */
    int hist[4][512] = {{0}}, nb = 0;
    for (int pass = 0; pass < 2; pass++) {
        int bg[3] = {median(hist[0], nb), median(hist[1], nb), median(hist[2], nb)};
        for (size_t i = 0; i < n; i++) {
            int x = (int) (i % w), y = (int) (i / w);
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
            const unsigned char *q = p + i * 4;
            if (pass == 0) { for (int c = 0; c < 3; c++) hist[c][q[c]]++; nb++; }
            else { int d = abs(q[0] - bg[0]) + abs(q[1] - bg[1]) + abs(q[2] - bg[2]); hist[3][d > 511 ? 511 : d]++; }
        }
    }
    int bg[3] = {median(hist[0], nb), median(hist[1], nb), median(hist[2], nb)};
    int tol = 48 + 2 * median(hist[3], nb);
    if (tol > 140) tol = 140;
#define BGLIKE(i) (p[(i) * 4 + 3] < 128 || abs(p[(i) * 4] - bg[0]) + abs(p[(i) * 4 + 1] - bg[1]) + abs(p[(i) * 4 + 2] - bg[2]) <= tol)
    int top = 0;
    for (size_t i = 0; i < n; i++) {
        int x = (int) (i % w), y = (int) (i / w);
        if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && BGLIKE(i)) { seen[i] = 1; stack[top++] = (int) i; }
    }
    while (top > 0) {
        int i = stack[--top], x = i % w, y = i / w;
        int nbr[4] = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
        for (int k = 0; k < 4; k++) {
            int j = nbr[k];
            if (j >= 0 && !seen[j] && BGLIKE(j)) { seen[j] = 1; stack[top++] = j; }
        }
    }
    /* 3x3 box blur softens the edge */
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            int s = 0, cnt = 0;
            for (int dy = -1; dy <= 1; dy++)
                for (int dx = -1; dx <= 1; dx++) {
                    int xx = x + dx, yy = y + dy;
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                    s += seen[(size_t) yy * w + xx] ? 0 : 255; cnt++;
                }
            size_t i = (size_t) y * w + x;
            int v = s / cnt;
            a[i] = (unsigned char) (p[i * 4 + 3] < v ? p[i * 4 + 3] : v);
        }
    free(seen); free(stack);
    return a;
}

/* Alpha for an RGBA image of w x h: the setAlphaImage mask scaled to it, else the segmentation. */
static unsigned char *alpha_for(Core *c, const unsigned char *p, int w, int h, int fill) {
    if (!c->mask) return segment(p, w, h);
    return fill ? cover(c->mask, c->mw, c->mh, 1, w, h) : resize(c->mask, c->mw, c->mh, c->mw, 1, w, h);
}

static int prepare(Core *c) {
    if (!c->src) return -1;
    if (!c->out) c->out = cover(c->src, c->sw, c->sh, 4, c->ow, c->oh);
    if (c->out && !c->alpha) c->alpha = alpha_for(c, c->out, c->ow, c->oh, 1);
    return c->out && c->alpha ? 0 : -1;
}

/* Writes the figure over a vertical gradient from top to bottom colour as a JPEG. */
static int compose(Core *c, const char *path, int r0, int g0, int b0, int r1, int g1, int b1) {
    if (!path || prepare(c)) return -1;
    int w = c->ow, h = c->oh;
    unsigned char *o = malloc((size_t) w * h * 3);
    if (!o) return -1;
    int top[3] = {r0, g0, b0}, bot[3] = {r1, g1, b1};
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            size_t i = (size_t) y * w + x;
            int a = c->alpha[i];
            for (int k = 0; k < 3; k++) {
                int bg = top[k] + (bot[k] - top[k]) * y / (h > 1 ? h - 1 : 1);
                bg = bg < 0 ? 0 : bg > 255 ? 255 : bg;
                o[i * 3 + k] = (unsigned char) ((c->out[i * 4 + k] * a + bg * (255 - a) + 127) / 255);
            }
        }
    int ok = stbi_write_jpg(path, w, h, 3, o, 95);
    free(o);
    return ok ? 0 : -2;
}

static unsigned char *b64decode(const char *s, int *len) {
    size_t n = strlen(s);
    unsigned char *o = malloc(n / 4 * 3 + 3);
    unsigned v = 0; int bits = 0; *len = 0;
    if (!o) return NULL;
    for (; *s; s++) {
        int d;
        char ch = *s;
        if (ch >= 'A' && ch <= 'Z') d = ch - 'A';
        else if (ch >= 'a' && ch <= 'z') d = ch - 'a' + 26;
        else if (ch >= '0' && ch <= '9') d = ch - '0' + 52;
        else if (ch == '+' || ch == '-') d = 62;
        else if (ch == '/' || ch == '_') d = 63;
        else continue;
        v = (v << 6) | d; bits += 6;
        if (bits >= 8) { bits -= 8; o[(*len)++] = (unsigned char) (v >> bits); }
    }
    return o;
}

#define CORE(h) ((Core *) (intptr_t) (h))
#define STR(js, s) const char *s = js ? (*env)->GetStringUTFChars(env, js, NULL) : NULL
#define END(js, s) if (s) (*env)->ReleaseStringUTFChars(env, js, s)

JNIEXPORT void JNICALL Java_com_sl_zjz_core_ZjzCore_jniInit(JNIEnv *env, jobject self, jobject context) {
    /* nothing to load: the segmentation needs no model */
}

JNIEXPORT jlong JNICALL Java_com_sl_zjz_core_ZjzCore_jniOpen(JNIEnv *env, jobject self, jstring jpath,
        jint ow, jint oh, jstring lic, jstring model) {
    Core *c = calloc(1, sizeof(Core));
    if (!c) return 0;
    STR(jpath, path);
    int n;
    if (path) c->src = stbi_load(path, &c->sw, &c->sh, &n, 4);
    END(jpath, path);
    c->ow = ow > 0 ? ow : c->sw > 0 ? c->sw : 1;
    c->oh = oh > 0 ? oh : c->sh > 0 ? c->sh : 1;
    return (jlong) (intptr_t) c;
}

JNIEXPORT void JNICALL Java_com_sl_zjz_core_ZjzCore_jniClose(JNIEnv *env, jobject self, jlong h) {
    Core *c = CORE(h);
    if (!c) return;
    stbi_image_free(c->src);
    free(c->mask); free(c->out); free(c->alpha); free(c);
}

/* 0: figure found; -1: no image; 1: no foreground; 2: no background (not a plain backdrop) */
JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniPreProcess(JNIEnv *env, jobject self, jlong h) {
    Core *c = CORE(h);
    if (prepare(c)) return -1;
    size_t n = (size_t) c->ow * c->oh, fg = 0;
    for (size_t i = 0; i < n; i++) fg += c->alpha[i] >= 128;
    if (fg * 100 < n) return 1;
    if ((n - fg) * 100 < n) return 2;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniProcess(JNIEnv *env, jobject self, jlong h, jstring jout,
        jint r, jint g, jint b) {
    STR(jout, out);
    int res = compose(CORE(h), out, r, g, b, r, g, b);
    END(jout, out);
    return res;
}

JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniProcessGradient(JNIEnv *env, jobject self, jlong h,
        jstring jout, jint sr, jint sg, jint sb, jint er, jint eg, jint eb) {
    STR(jout, out);
    int res = compose(CORE(h), out, sr, sg, sb, er, eg, eb);
    END(jout, out);
    return res;
}

/* The fixed-colour variants: a gradient from the deeper shade at the top to the lighter below. */
JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniProcessRed(JNIEnv *env, jobject self, jlong h, jstring jout) {
    STR(jout, out);
    int res = compose(CORE(h), out, 200, 0, 16, 255, 96, 96);
    END(jout, out);
    return res;
}

JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniProcessBlue(JNIEnv *env, jobject self, jlong h, jstring jout) {
    STR(jout, out);
    int res = compose(CORE(h), out, 24, 96, 200, 120, 180, 240);
    END(jout, out);
    return res;
}

JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniProcessWhite(JNIEnv *env, jobject self, jlong h, jstring jout) {
    STR(jout, out);
    int res = compose(CORE(h), out, 232, 232, 232, 255, 255, 255);
    END(jout, out);
    return res;
}

/* Cuts the image at path from (the opened one when it can't be read) at its own size; PNG to path to. */
JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniCut(JNIEnv *env, jobject self, jlong h, jstring jfrom, jstring jto) {
    Core *c = CORE(h);
    STR(jfrom, from);
    STR(jto, to);
    int w = 0, hh = 0, n, res = -1;
    unsigned char *p = from ? stbi_load(from, &w, &hh, &n, 4) : NULL, *a;
    const unsigned char *img = p ? p : c->src;
    if (!p) { w = c->sw; hh = c->sh; }
    if (img && to && (a = alpha_for(c, img, w, hh, 0))) {
        unsigned char *o = malloc((size_t) w * hh * 4);
        if (o) {
            memcpy(o, img, (size_t) w * hh * 4);
            for (size_t i = 0; i < (size_t) w * hh; i++) o[i * 4 + 3] = a[i];
            res = stbi_write_png(to, w, hh, 4, o, w * 4) ? 0 : -2;
            free(o);
        }
        free(a);
    }
    stbi_image_free(p);
    END(jfrom, from);
    END(jto, to);
    return res;
}

/* alphaImage: Base64 of an encoded image (or a file path); its alpha channel, else its grey
 * level, replaces the segmentation for later process and cut calls. */
JNIEXPORT jint JNICALL Java_com_sl_zjz_core_ZjzCore_jniSetAlphaImage(JNIEnv *env, jobject self, jlong h, jstring js) {
    Core *c = CORE(h);
    STR(js, s);
    int w, hh, n, len = 0;
    unsigned char *p = NULL, *bytes;
    if (s) {
        p = stbi_load(s, &w, &hh, &n, 4);
        if (!p && (bytes = b64decode(s, &len))) {
            p = stbi_load_from_memory(bytes, len, &w, &hh, &n, 4);
            free(bytes);
        }
    }
    END(js, s);
    if (!p) return -1;
    unsigned char *m = malloc((size_t) w * hh);
    if (!m) { stbi_image_free(p); return -1; }
    for (size_t i = 0; i < (size_t) w * hh; i++) {
        unsigned char *q = p + i * 4;
        m[i] = (n == 2 || n == 4) ? q[3] : (unsigned char) ((q[0] * 77 + q[1] * 150 + q[2] * 29) >> 8);
    }
    stbi_image_free(p);
    free(c->mask); free(c->alpha);
    c->mask = m; c->mw = w; c->mh = hh; c->alpha = NULL;
    return 0;
}
