package com.galvevio.master.detect;

class Placeholder {
}
