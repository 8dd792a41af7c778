// Stand-in for an obfuscated gRPC interface that the app's merged handler names (gRPC is not served here); it
// declares nothing that the app calls.
package io.grpc;

public interface e1 {
}
