package app.ixdanex

class FloatTensor(
    var shape: IntArray
) {
    /**
     * Product of dimensions, e.g. [2, 3, 4] gives 24, and an empty shape gives 1.
     */
    var capacity: Int = getCapacity(shape)
    var data: FloatArray = FloatArray(capacity)

    companion object {
        // Number of elements held by a tensor of the given shape
        private fun getCapacity(shape: IntArray): Int {
            var capacity = 1
            for (dim in shape) {
                capacity *= dim
            }
            return capacity
        }
    }
}
