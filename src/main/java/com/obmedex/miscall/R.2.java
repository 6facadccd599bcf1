package com.obmedex.miscall;

public final class R {
}
