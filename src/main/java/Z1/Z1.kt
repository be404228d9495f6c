package Z1

interface r_2
